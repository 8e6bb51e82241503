/*
 * Drives the get-captcha button label during the wait, reaching the activity through the consumer
 * that created it.
 */
package com.sellano.cfw.ui.auth.activity;

import android.os.CountDownTimer;

import com.sellano.acfw.R;

class RegisterCountDownTimer extends CountDownTimer {
    final RegisterCaptchaConsumer consumer;

    RegisterCountDownTimer(RegisterCaptchaConsumer registerCaptchaConsumer, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        consumer = registerCaptchaConsumer;
    }

    @Override
    public void onFinish() {
        // When the countdown ends, the button can be clicked again and gets its original label
        // back.
        consumer.activity.tvGetCaptcha.setEnabled(true);
        consumer.activity.tvGetCaptcha.setText(consumer.activity.getString(R.string.text_get_captcha));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Shows whole seconds left, truncated; for example, 45999 ms shows 45.
        consumer.activity.tvGetCaptcha.setText(consumer.activity.getString(R.string.text_count_down_timer, millisUntilFinished / 1000L));
    }
}
