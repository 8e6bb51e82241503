/*
 * Counts down on the activity's get-captcha text view. Each tick shows the whole seconds left, and
 * the finish callback enables the view again with its get-captcha label.
 */
package com.sellano.cfw.ui.auth.activity;

import android.os.CountDownTimer;

import com.sellano.acfw.R;

class ForgetPasswordCaptchaTimer extends CountDownTimer {
    final ForgetPasswordCaptchaConsumer owner;

    ForgetPasswordCaptchaTimer(ForgetPasswordCaptchaConsumer owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 59800 ms left shows 59.
        owner.activity.tvGetCaptcha.setText(owner.activity.getString(R.string.text_count_down_timer, Long.valueOf(millisUntilFinished / 1000L)));
    }

    @Override
    public void onFinish() {
        // This undoes the disable done in ForgetPasswordCaptchaConsumer before the timer started.
        owner.activity.tvGetCaptcha.setEnabled(true);
        owner.activity.tvGetCaptcha.setText(owner.activity.getString(R.string.text_get_captcha));
    }
}
