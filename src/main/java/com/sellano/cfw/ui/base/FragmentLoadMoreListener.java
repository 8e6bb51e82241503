/*
 * Load-more listener for BaseRefreshListFragment that requests the next page only when no
 * pull-to-refresh is running.
 */
package com.sellano.cfw.ui.base;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.RecyclerViewHelper;

/**
 * 加载更多监听
 */
class FragmentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final BaseRefreshListFragment fragment;

    FragmentLoadMoreListener(BaseRefreshListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        if (!fragment.srlRefresh.isRefreshing()) {
            fragment.loadData(false);
        } else {
            // While a refresh is in progress, the load-more state is ended at once, so the two
            // loads never run together.
            RecyclerViewHelper.finishLoadMore(fragment.adapter, false, false);
        }
    }
}
