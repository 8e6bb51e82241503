package com.sellano.cfw.bean.local;

import com.stx.xhb.xbanner.a.b_2;

/**
 * Banner item whose XBanner image source is the image url string.
 */
public class HomeBanner extends b_2 {

    private String imageUrl;


    @Override
    public Object getXBannerUrl() {
        return imageUrl;
    }

    public HomeBanner() {

    }

    public HomeBanner(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
