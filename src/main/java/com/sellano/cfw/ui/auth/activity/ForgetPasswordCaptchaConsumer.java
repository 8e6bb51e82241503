/*
 * Runs with the Disposable of the captcha request. It disables the get-captcha text view and
 * starts a countdown timer, kept on the activity, that later re-enables the view.
 */
package com.sellano.cfw.ui.auth.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ForgetPasswordCaptchaConsumer implements Consumer<Disposable> {
    final ForgetPasswordActivity activity;

    ForgetPasswordCaptchaConsumer(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Disposable o) throws Exception {
        activity.tvGetCaptcha.setEnabled(false);
        // The timer runs for 60500 ms and ticks every 1000 ms, so the first tick shows about 60500
        // / 1000 = 60 seconds.
        activity.countDownTimer = new ForgetPasswordCaptchaTimer(this, 60500, 1000);
        activity.countDownTimer.start();
    }
}
