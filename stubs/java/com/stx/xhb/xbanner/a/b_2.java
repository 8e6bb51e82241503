// Stand-in for XBanner's SimpleBannerInfo (com.stx.xhb.xbanner, not served), under the shrunk name
// the code uses: a banner item that gives the banner its image source.
package com.stx.xhb.xbanner.a;

public abstract class b_2 {
    public abstract Object getXBannerUrl();
}
