/*
 * When the captcha request is subscribed, this disables the get-captcha view and starts a
 * CaptchaCountDownTimer, which it stores on the password activity.
 */
package com.sellano.cfw.ui.mine.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class UpdatePwdCaptchaConsumer implements Consumer<Disposable> {

    final UpdatePwdActivity activity;

    UpdatePwdCaptchaConsumer(UpdatePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        activity.tvGetCaptcha.setEnabled(false);
        // about 60 seconds of countdown, one tick per second
        activity.captchaTimer = new CaptchaCountDownTimer(
                this,
                60500L,
                1000L
        );
        // The timer is kept in captchaTimer so that the activity holds the running countdown.
        activity.captchaTimer.start();
    }
}
