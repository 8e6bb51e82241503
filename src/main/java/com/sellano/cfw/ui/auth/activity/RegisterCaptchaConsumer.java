/*
 * Runs when the captcha request is subscribed. It disables the get-captcha button and starts a
 * countdown that re-enables it.
 */
package com.sellano.cfw.ui.auth.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class RegisterCaptchaConsumer implements Consumer<Disposable> {
    final RegisterActivity activity;

    RegisterCaptchaConsumer(RegisterActivity registerActivity) {
        activity = registerActivity;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        activity.tvGetCaptcha.setEnabled(false);
        // The timer runs 60500 ms with 1000 ms ticks. The extra half second makes the first tick
        // show 60 rather than 59.
        activity.countDownTimer = new RegisterCountDownTimer(this, 60500L, 1000L);
        activity.countDownTimer.start();
    }
}
