/*
 * Observes the registration submit request and closes the loading state on both success and
 * failure.
 */
package com.sellano.cfw.ui.auth.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseActivity;

import app.api.ApiErrors;
import app.lib.core.common.LoadingHelper;

import app.net.callback.ApiObserver;

import io.reactivex.disposables.Disposable;

class RegisterResultSubscriber extends ApiObserver<RespData> {
    final RegisterSubmitListener presenter;

    RegisterResultSubscriber(RegisterSubmitListener registerPresenter) {
        presenter = registerPresenter;
    }

    @Override
    public BaseActivity activity() {
        return presenter.activity;
    }

    @Override
    protected void track(Disposable disposable) {
        super.track(disposable);

        // Saved on the activity so RegisterCancelListener can remove this subscription when the
        // loading dialog is cancelled.
        presenter.activity.disposable = disposable;
    }

    @Override
    public boolean onSuccess(RespData respData) {
        // Both the shared loading helper and the activity's own dialog are dismissed before the
        // server message is shown and the screen closes.
        LoadingHelper.dismiss();
        presenter.activity.dismissLoading();
        presenter.activity.showToast(respData.getMessage());
        presenter.activity.finish();
        return false;
    }

    @Override
    protected boolean onFailure(ApiErrors.ErrorInfo error) {
        // Only the dialog is dismissed here, and error handling is left to ApiObserver.
        presenter.activity.dismissLoading();
        return super.onFailure(error);
    }
}
