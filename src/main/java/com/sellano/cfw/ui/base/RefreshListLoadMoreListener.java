/*
 * Answers the adapter's load-more request by loading the next page. While a pull-to-refresh is
 * running, it finishes the load-more indicator at once instead, so a load-more does not start
 * during a refresh.
 */
package com.sellano.cfw.ui.base;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.RecyclerViewHelper;

class RefreshListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final BaseRefreshListActivity activity;

    RefreshListLoadMoreListener(BaseRefreshListActivity activity) {
        this.activity = activity;
    }


    /**
     * 加载更多；正在下拉刷新时不加载
     */
    @Override
    public void onLoadMoreRequested() {
        if (!activity.srlRefresh.isRefreshing()) {
            activity.loadData(false);
        } else {
            RecyclerViewHelper.finishLoadMore(activity.adapter, false, false);
        }
    }
}
