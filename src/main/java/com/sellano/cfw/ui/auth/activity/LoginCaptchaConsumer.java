/*
 * Runs with the login captcha request's Disposable. It disables the get-captcha view and starts a
 * countdown timer, stored on the activity, that re-enables the view.
 */
package com.sellano.cfw.ui.auth.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class LoginCaptchaConsumer implements Consumer<Disposable> {
    final LoginActivity activity;

    LoginCaptchaConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Disposable o) throws Exception {
        activity.tvGetCaptcha.setEnabled(false);
        // The timer runs 60500 ms with 1000 ms ticks, so the first display is about 60500 / 1000 =
        // 60.
        activity.countDownTimer = new LoginCaptchaTimer(this, 60500, 1000);
        activity.countDownTimer.start();
    }
}
