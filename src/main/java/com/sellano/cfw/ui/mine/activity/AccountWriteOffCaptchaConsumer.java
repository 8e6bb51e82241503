/*
 * When the captcha request is subscribed, this disables the get-captcha view and starts a
 * countdown timer, which it stores on the verify activity.
 */
package com.sellano.cfw.ui.mine.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class AccountWriteOffCaptchaConsumer implements Consumer<Disposable>{

    final AccountWriteOffMakeVerify verify;

    AccountWriteOffCaptchaConsumer(AccountWriteOffMakeVerify verify) {
        this.verify = verify;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        // The view stays disabled until AccountWriteOffCountDownTimer.onFinish enables it again.
        verify.tvGetCaptcha.setEnabled(false);
        // about 60 seconds of countdown, one tick per second
        verify.countDownTimer = new AccountWriteOffCountDownTimer(
                this,
                60500L,
                1000L
        );
        // The timer is kept on the verify activity so that the activity holds the running
        // countdown.
        verify.countDownTimer.start();
    }

}
