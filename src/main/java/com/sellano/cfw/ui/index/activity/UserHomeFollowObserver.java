package com.sellano.cfw.ui.index.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseActivity;

import app.api.ApiErrors;
import app.core.common.api.observer.ApiObserver;
import io.reactivex.disposables.Disposable;

//关注
class UserHomeFollowObserver extends ApiObserver<RespData> {

    final UserHomeActivity activity;
    final boolean followed;

    UserHomeFollowObserver(UserHomeActivity activity, boolean followed) {
        this.activity = activity;
        this.followed = followed;
    }

    @Override
    public BaseActivity getActivity() {
        return activity;
    }

    @Override
    protected void onSubscribed(Disposable disposable) {
        super.onSubscribed(disposable);
        activity.disposable = disposable;
    }

    @Override
    public boolean handleSuccess(RespData data) {
        // The icon changes only on success, so a failed request leaves the old state.
        activity.ivFollow.setSelected(followed);
        return false;
    }

    @Override
    protected boolean handleError(ApiErrors.ErrorInfo errorInfo) {
        // The refresh spinner is also stopped on a follow error.
        activity.getRefreshLayout().setRefreshing(false);
        return super.handleError(errorInfo);
    }
}
