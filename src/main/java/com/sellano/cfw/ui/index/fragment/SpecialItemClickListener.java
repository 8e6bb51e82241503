/*
 * Opens the news detail screen for a tapped special-list entry, taking the item from the
 * fragment's adapter and the Context from the fragment.
 */
package com.sellano.cfw.ui.index.fragment;

import android.view.View;

import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class SpecialItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SpecialListFragment fragment;

    SpecialItemClickListener(SpecialListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TabDataBean item = (TabDataBean) fragment.adapter.getItem(position);
        // No screen opens for a missing item or when the fragment has no Context.
        if (item != null && fragment.getContext() != null) {
            NewsDetailActivity.startFromTab(fragment.getContext(), item);
        }
    }
}
