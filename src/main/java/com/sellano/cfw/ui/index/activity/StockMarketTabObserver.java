/*
 * Handles StockMarketActivity's tab info reply. Both outcomes stop the refresh spinner. Success
 * also turns pull-to-refresh off and passes the data to onTabInfoLoaded.
 */
package com.sellano.cfw.ui.index.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.TabInfoResp;
import com.sellano.cfw.ui.base.BaseActivity;

import app.api.ApiErrors;
import app.net.callback.ApiObserver;

class StockMarketTabObserver extends ApiObserver<RespData<TabInfoResp>> {

    final StockMarketActivity activity;

    StockMarketTabObserver(StockMarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    public boolean onSuccess(RespData<TabInfoResp> data) {
        activity.srlRefresh.setRefreshing(false);
        // After a successful load, pull-to-refresh is turned off.
        activity.srlRefresh.setEnabled(false);
        StockMarketActivity.onTabInfoLoaded(activity, data.getData());
        return false;
    }

    @Override
    protected boolean onFailure(ApiErrors.ErrorInfo errorInfo) {
        // On failure, refresh stays enabled so the user can retry, and only the spinner stops.
        activity.srlRefresh.setRefreshing(false);
        return super.onFailure(errorInfo);
    }
}
