/*
 * Runs with the login request's Disposable and shows the loading dialog, with a
 * LoginCancelListener bound to this consumer's activity.
 */
package com.sellano.cfw.ui.auth.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class LoginDisposeConsumer implements Consumer<Disposable> {
    final LoginActivity activity;

    LoginDisposeConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Disposable d) throws Exception {
        activity.showLoadingDialog(new LoginCancelListener(this));
    }
}
