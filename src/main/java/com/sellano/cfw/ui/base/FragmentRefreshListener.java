/*
 * Pull-to-refresh listener for BaseRefreshListFragment that reloads from page 1 unless a load-more
 * is already running.
 */
package com.sellano.cfw.ui.base;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 刷新监听
 */
class FragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final BaseRefreshListFragment fragment;

    FragmentRefreshListener(BaseRefreshListFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onRefresh() {
        if (!fragment.adapter.isLoading()) {
            // Load-more is disabled before the refresh load starts, so the bottom of the list
            // cannot start a second load at the same time.
            fragment.adapter.setEnableLoadMore(false);
            fragment.loadData(true);
        } else {
            // While a load-more is running, the refresh is dropped and the spinner is turned off.
            fragment.srlRefresh.setRefreshing(false);
        }
    }
}
