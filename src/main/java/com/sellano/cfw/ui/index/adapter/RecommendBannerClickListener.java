/*
 * Opens the news detail screen for a tapped banner entry, using the Context held by the owning
 * recommend adapter. Entries that are not TabDataBean instances are ignored.
 */
package com.sellano.cfw.ui.index.adapter;

import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.List;

class RecommendBannerClickListener implements OnBannerClickListener {
    final IndexRecommendAdapter recommendAdapter;

    RecommendBannerClickListener(IndexRecommendAdapter recommendAdapter) {
        this.recommendAdapter = recommendAdapter;
    }

    @Override
    public void onBannerClick(List list, int position) {
        // Guards against a stale position: with a 3-item list, position 3 fails the size check and
        // nothing opens.
        if (list != null && list.size() > position) {
            Object bean = list.get(position);
            if (bean instanceof TabDataBean) {
                NewsDetailActivity.startFromTab(recommendAdapter.mContext, (TabDataBean) bean);
            }
        }
    }
}
