/*
 * Shows the loading dialog as soon as the registration request is subscribed. The dialog's cancel
 * listener ties cancelling the dialog to that request.
 */
package com.sellano.cfw.ui.auth.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class RegisterDialogConsumer implements Consumer<Disposable> {
    final RegisterSubmitListener presenter;

    RegisterDialogConsumer(RegisterSubmitListener registerPresenter) {
        presenter = registerPresenter;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        presenter.activity.showLoadingDialog(new RegisterCancelListener(this));
    }
}
