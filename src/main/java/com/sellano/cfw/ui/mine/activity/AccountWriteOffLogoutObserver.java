/*
 * Observes the account write-off request. It records its disposable on the verify activity so that
 * cancelling the loading dialog can remove it. On success it closes the loading dialog, shows a
 * toast, logs the session out, opens MainActivity and finishes the activity.
 */
package com.sellano.cfw.ui.mine.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseActivity;
import com.sellano.cfw.ui.main.activity.MainActivity;
import app.api.ApiErrors;
import app.net.callback.ApiObserver;
import app.common.UserSession;

import io.reactivex.disposables.Disposable;

class AccountWriteOffLogoutObserver extends ApiObserver<RespData> {

    final AccountWriteOffMakeVerify verify;

    AccountWriteOffLogoutObserver(AccountWriteOffMakeVerify verify) {
        this.verify = verify;
    }

    @Override
    public BaseActivity activity() {
        return verify;
    }

    @Override
    protected void track(Disposable disposable) {
        super.track(disposable);
        // AccountWriteOffCancelListener reads this field when the loading dialog is cancelled.
        verify.disposable = disposable;
    }

    @Override
    public boolean onSuccess(RespData respData) {
        verify.dismissLoading();
        verify.showToast("注销成功！");
        UserSession.logout(verify);
        MainActivity.start(verify);
        verify.finish();
        return false;
    }

    @Override
    protected boolean onFailure(ApiErrors.ErrorInfo errorInfo) {
        // A failure also closes the loading dialog, and then the base class handles the error.
        verify.dismissLoading();
        return super.onFailure(errorInfo);
    }
}
