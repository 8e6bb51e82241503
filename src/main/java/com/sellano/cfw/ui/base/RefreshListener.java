/*
 * Swipe-to-refresh listener for BaseRefreshListActivity that reloads the list by calling
 * loadData(true).
 */
package com.sellano.cfw.ui.base;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final BaseRefreshListActivity activity;

    RefreshListener(BaseRefreshListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // If the adapter is already loading, the spinner is cleared and no second load starts.
        if (activity.adapter.isLoading()) {
            activity.srlRefresh.setRefreshing(false);
            return;
        }
        // Load-more is turned off so it cannot run alongside the refresh.
        activity.adapter.setEnableLoadMore(false);
        activity.loadData(true);
    }
}
