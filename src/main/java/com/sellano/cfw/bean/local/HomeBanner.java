/*
 * Adapts a single image URL to the XBanner library's banner info type, returning that URL as the
 * banner's image source.
 */
package com.sellano.cfw.bean.local;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class HomeBanner extends SimpleBannerInfo {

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
