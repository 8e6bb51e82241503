/*
 * Handles the tab info reply for UserHomeActivity. Success passes the data to onTabInfoLoaded.
 * Failure stops the refresh spinner and then runs the base handling.
 */
package com.sellano.cfw.ui.index.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.TabInfoResp;
import com.sellano.cfw.ui.base.BaseActivity;

import app.api.ApiErrors;
import app.net.callback.ApiObserver;

//个人主页（tab）
class UserHomeTabObserver extends ApiObserver<RespData<TabInfoResp>> {

    final UserHomeActivity activity;

    UserHomeTabObserver(UserHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    public boolean onSuccess(RespData<TabInfoResp> data) {
        // The success path does not stop the spinner here.
        UserHomeActivity.onTabInfoLoaded(activity, data.getData());
        return false;
    }

    @Override
    protected boolean onFailure(ApiErrors.ErrorInfo errorInfo) {
        // The refresh indicator is stopped before the base failure handling runs.
        activity.getRefreshLayout().setRefreshing(false);
        return super.onFailure(errorInfo);
    }
}
