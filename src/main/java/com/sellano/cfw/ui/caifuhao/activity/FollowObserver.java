/*
 * Handles a follow request from the reporter home screen. The follow icon is set to the requested
 * value only on success, so the UI changes after the server accepts.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseActivity;

import app.api.ApiErrors;
import app.net.callback.ApiObserver;
import io.reactivex.disposables.Disposable;

class FollowObserver extends ApiObserver<RespData> {

    final UserHomeReporterActivity activity;
    final boolean following;

    FollowObserver(UserHomeReporterActivity activity, boolean following) {
        this.activity = activity;
        this.following = following;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    protected void track(Disposable d) {
        super.track(d);
        // Stored as requestDisposable on the activity, alongside the base tracking done first.
        activity.requestDisposable = d;
    }

    @Override
    public boolean onSuccess(RespData data) {
        activity.ivFollow.setSelected(following);
        return false;
    }

    @Override
    protected boolean onFailure(ApiErrors.ErrorInfo errorInfo) {
        // Stops the refresh spinner before the base failure handling runs.
        activity.getRefreshLayout().setRefreshing(false);
        return super.onFailure(errorInfo);
    }
}
