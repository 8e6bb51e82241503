/*
 * Opens the web page behind a tapped banner slide by looking the slide up by position in the same
 * AppBannerResp whose image URLs fed the banner, so the slide index and the list index match.
 */
package com.sellano.cfw.ui.organization;

import com.sellano.cfw.bean.resp.AppBannerResp;
import com.sellano.cfw.ui.common.activity.H5X5Activity;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.List;

/**
 * Banner点击事件监听器实现.
 */
class BannerClickListener implements OnBannerClickListener {
    final MainOrganizationFragment fragment;
    final AppBannerResp resp;

    BannerClickListener(MainOrganizationFragment fragment, AppBannerResp resp) {
        this.fragment = fragment;
        this.resp = resp;
    }

    @Override
    public void onBannerClick(List list, int position) {
        // The size check drops clicks whose position has no entry; for example, position 3 with a
        // three-entry list (indices 0 to 2) does nothing.
        if (resp.getBanner_list() != null && resp.getBanner_list().size() > position) {
            AppBannerResp.BannerListBean bean = resp.getBanner_list().get(position);
            // No page is started while the fragment has no context, such as when it is not
            // attached.
            if (fragment.getContext() != null) {
                // id 为 "8" 的轮播项使用另一种方式打开
                if ("8".equals(bean.getId())) {
                    H5X5Activity.startWithRemoteUrl(fragment.getContext(),
                            bean.getTitle(), bean.getHref(),
                            bean.getShare_title(),
                            bean.getShare_summary(),
                            bean.getShare_url(), bean.isShare_forbid());
                } else {
                    H5X5Activity.startWithShareInfo(fragment.getContext(), bean.getTitle(), bean.getHref(),
                            bean.getShare_title(),
                            bean.getShare_summary(),
                            bean.getShare_url(), bean.isShare_forbid());
                }
            }
        }
    }
}
