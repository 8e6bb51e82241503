/*
 * Turns a tap on a row of MainIndexLiveFragment's list into a NewsDetailActivity start, using the
 * fragment's own adapter and context.
 */
package com.sellano.cfw.ui.live;

import android.view.View;

import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Opens the news detail of the tapped live item.
 */
class LiveItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final MainIndexLiveFragment outer;

    LiveItemClickListener(MainIndexLiveFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from the fragment's adapter field rather than the adapter argument.
        TabDataBean item = outer.adapter.getItem(position);
        // Returns early when the position has no item or when the fragment has no context, as when
        // it is not attached, because startFromTab needs one.
        if (item == null || outer.getContext() == null) {
            return;
        }
        NewsDetailActivity.startFromTab(outer.getContext(), item);
    }
}
