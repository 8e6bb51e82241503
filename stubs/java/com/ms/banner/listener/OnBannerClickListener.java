// Stand-in for com.ms.banner's OnBannerClickListener (not served): told the banner's pages and the clicked page.
package com.ms.banner.listener;

import java.util.List;

public interface OnBannerClickListener {
    void onBannerClick(List pages, int position);
}
