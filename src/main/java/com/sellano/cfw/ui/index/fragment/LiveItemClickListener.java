/*
 * Opens the news detail screen for a tapped live list row. The rows are TabDataBean objects taken
 * straight from LiveListFragment's adapter, with no wrapper pack.
 */
package com.sellano.cfw.ui.index.fragment;

import android.view.View;

import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class LiveItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final LiveListFragment outer;

    LiveItemClickListener(LiveListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TabDataBean item = (TabDataBean) outer.adapter.getItem(position);
        // Nothing happens for an empty position or a detached fragment.
        if (item == null || outer.getContext() == null) {
            return;
        }
        NewsDetailActivity.startFromTab(outer.getContext(), item);
    }
}
