package com.sellano.cfw.ui.index.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.TabInfoResp;
import com.sellano.cfw.ui.base.BaseActivity;

import app.api.ApiErrors;
import app.core.common.api.observer.ApiObserver;

//个人主页（tab）
class UserHomeTabObserver extends ApiObserver<RespData<TabInfoResp>> {

    final UserHomeActivity activity;

    UserHomeTabObserver(UserHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity getActivity() {
        return activity;
    }

    @Override
    public boolean handleSuccess(RespData<TabInfoResp> data) {
        activity.showTabInfo(data.getData());
        return false;
    }

    @Override
    protected boolean handleError(ApiErrors.ErrorInfo errorInfo) {
        // On error the refresh spinner is stopped; on success showTabInfo is relied on.
        activity.getRefreshLayout().setRefreshing(false);
        return super.handleError(errorInfo);
    }
}
