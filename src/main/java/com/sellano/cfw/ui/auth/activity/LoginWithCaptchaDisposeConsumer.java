/*
 * Runs with the captcha-login request's Disposable and shows the loading dialog, with a
 * LoginWithCaptchaCancelListener bound to this consumer's activity.
 */
package com.sellano.cfw.ui.auth.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class LoginWithCaptchaDisposeConsumer implements Consumer<Disposable> {
    final LoginActivity activity;

    LoginWithCaptchaDisposeConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Disposable d) throws Exception {
        activity.showLoadingDialog(new LoginWithCaptchaCancelListener(this));
    }
}
