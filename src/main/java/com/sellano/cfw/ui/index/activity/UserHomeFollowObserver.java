/*
 * Handles the reply to a follow or unfollow request from UserHomeActivity. Success sets the follow
 * icon to the requested state. Failure stops the refresh spinner and then runs the base failure
 * handling. The subscription is stored in the activity's disposable field.
 */
package com.sellano.cfw.ui.index.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseActivity;

import app.api.ApiErrors;
import app.net.callback.ApiObserver;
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
    public BaseActivity activity() {
        return activity;
    }

    @Override
    protected void track(Disposable disposable) {
        super.track(disposable);
        activity.disposable = disposable;
    }

    @Override
    public boolean onSuccess(RespData data) {
        // The icon changes only after the server confirms the request.
        activity.ivFollow.setSelected(followed);
        return false;
    }

    @Override
    protected boolean onFailure(ApiErrors.ErrorInfo errorInfo) {
        // The spinner is stopped before the base failure handling runs.
        activity.getRefreshLayout().setRefreshing(false);
        return super.onFailure(errorInfo);
    }
}
