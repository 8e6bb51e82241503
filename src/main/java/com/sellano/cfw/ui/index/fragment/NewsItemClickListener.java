/*
 * Opens the news detail screen for a tapped NewsListFragment row.
 */
package com.sellano.cfw.ui.index.fragment;

import android.view.View;

import com.sellano.cfw.bean.pack.NewsMultipleDataPack;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class NewsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final NewsListFragment outer;

    NewsItemClickListener(NewsListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewsMultipleDataPack pack = (NewsMultipleDataPack) outer.adapter.getItem(position);
        // Skips empty positions, rows with no data bean and a detached fragment, since starting
        // the activity needs all three.
        if (pack == null || outer.getContext() == null || pack.getDataBean() == null) {
            return;
        }
        NewsDetailActivity.startFromTab(outer.getContext(), pack.getDataBean());
    }
}
