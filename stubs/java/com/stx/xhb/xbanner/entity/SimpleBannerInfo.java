// Stand-in for XBanner's SimpleBannerInfo (com.stx.xhb.xbanner, not served): a banner item that gives the banner its image source.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
