/*
 * Opens the news detail screen for a tapped video item. The item is read from the video adapter
 * given at construction, not from the adapter passed to the callback.
 */
package com.sellano.cfw.ui.index.adapter;

import android.view.View;

import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class RecommendVideoClickListener implements BaseQuickAdapter.OnItemClickListener {
    final IndexRecommendAdapter recommendAdapter;
    final RecommendVideoAdapter videoAdapter;

    RecommendVideoClickListener(IndexRecommendAdapter recommendAdapter, RecommendVideoAdapter videoAdapter) {
        this.recommendAdapter = recommendAdapter;
        this.videoAdapter = videoAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TabDataBean item = videoAdapter.getItem(position);
        // Nothing opens when the position yields no item or when the recommend adapter holds no
        // Context.
        if (item != null && recommendAdapter.mContext != null) {
            NewsDetailActivity.startFromTab(recommendAdapter.mContext, item);
        }
    }
}
