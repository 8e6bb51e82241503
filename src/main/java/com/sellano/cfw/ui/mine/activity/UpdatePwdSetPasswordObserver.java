/*
 * Observes the password update request. It stores its disposable on the activity so that
 * cancelling the loading dialog can remove it. On success it clears the profile's expired-password
 * flag, closes the loading dialog, shows a success toast and finishes the activity.
 */
package com.sellano.cfw.ui.mine.activity;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseActivity;
import app.api.ApiErrors;
import app.net.callback.ApiObserver;
import app.common.UserSession;

import io.reactivex.disposables.Disposable;

class UpdatePwdSetPasswordObserver extends ApiObserver<RespData> {

    final UpdatePwdActivity activity;

    UpdatePwdSetPasswordObserver(UpdatePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    protected void track(Disposable disposable) {
        super.track(disposable);
        // UpdatePwdCancelListener reads this field when the loading dialog is cancelled.
        activity.disposable = disposable;
    }

    @Override
    public boolean onSuccess(RespData respData) {
        UserSession.getUserProfile().setPwdExpired(false);
        activity.dismissLoading();
        activity.showToastRes(R.string.msg_update_success);
        activity.finish();
        return false;
    }

    @Override
    protected boolean onFailure(ApiErrors.ErrorInfo errorInfo) {
        // A failure also closes the loading dialog, and then the base class handles the error.
        activity.dismissLoading();
        return super.onFailure(errorInfo);
    }

}
