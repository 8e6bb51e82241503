/*
 * Drives the get-captcha label during the countdown: each tick writes the whole seconds left, and
 * finishing restores the default text and re-enables the view.
 */
package com.sellano.cfw.ui.mine.activity;

import android.os.CountDownTimer;

import com.sellano.acfw.R;

class AccountWriteOffCountDownTimer extends CountDownTimer {

    final AccountWriteOffCaptchaConsumer consumer;

    AccountWriteOffCountDownTimer(
            AccountWriteOffCaptchaConsumer consumer,
            long millisInFuture,
            long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.consumer = consumer;
    }

    @Override
    public void onFinish() {
        consumer.verify.tvGetCaptcha.setEnabled(true);
        consumer.verify.tvGetCaptcha.setText(
                consumer.verify.getString(R.string.text_get_captcha)
        );
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 60500 ms left shows 60 and 59999 ms left shows 59; the
        // seconds value is the format argument of text_count_down_timer.
        consumer.verify.tvGetCaptcha.setText(
                consumer.verify.getString(
                        R.string.text_count_down_timer,
                        millisUntilFinished / 1000
                )
        );
    }
}
