/*
 * Passes the loaded tab info to the reporter home activity's showTabInfo. On failure, it stops the
 * pull-to-refresh spinner before the base handler runs.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.TabInfoResp;
import com.sellano.cfw.ui.base.BaseActivity;

import app.api.ApiErrors;
import app.net.callback.ApiObserver;

class TabInfoObserver extends ApiObserver<RespData<TabInfoResp>> {

    final UserHomeReporterActivity activity;

    TabInfoObserver(UserHomeReporterActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    public boolean onSuccess(RespData<TabInfoResp> data) {
        // The payload is passed without a null check, so showTabInfo receives null when the
        // response carries no data.
        activity.showTabInfo(data.getData());
        return false;
    }

    @Override
    protected boolean onFailure(ApiErrors.ErrorInfo errorInfo) {
        activity.getRefreshLayout().setRefreshing(false);
        return super.onFailure(errorInfo);
    }
}
