/*
 * Handles the password-reset API result for ForgetPasswordActivity. On subscribe it stores the
 * disposable for the loading dialog's cancel listener. On success it hides loading, shows an
 * update-success toast and closes the screen. On failure it hides loading and then defers to the
 * base observer.
 */
package com.sellano.cfw.ui.auth.activity;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseActivity;

import app.api.ApiErrors;
import app.net.callback.ApiObserver;
import io.reactivex.disposables.Disposable;

class ForgetPasswordResetObserver extends ApiObserver<RespData> {
    final ForgetPasswordActivity activity;

    ForgetPasswordResetObserver(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        // Storing d here lets ForgetPasswordCancelListener hand it to removeDisposable if the user
        // cancels the dialog.
        activity.disposable = d;
    }

    @Override
    public boolean onSuccess(RespData respData) {
        activity.dismissLoading();
        activity.showToastRes(R.string.msg_update_success);
        activity.finish();
        return false;
    }

    @Override
    protected boolean onFailure(ApiErrors.ErrorInfo error) {
        activity.dismissLoading();
        // Delegating keeps the base failure handling and uses its return value.
        return super.onFailure(error);
    }
}
