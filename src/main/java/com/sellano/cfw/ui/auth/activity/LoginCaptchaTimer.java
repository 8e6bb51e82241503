/*
 * Counts down on the login screen's get-captcha view. Each tick shows the whole seconds remaining,
 * and at the end the view is enabled again with its get-captcha label.
 */
package com.sellano.cfw.ui.auth.activity;

import android.os.CountDownTimer;

import com.sellano.acfw.R;

class LoginCaptchaTimer extends CountDownTimer {
    final LoginCaptchaConsumer owner;

    LoginCaptchaTimer(LoginCaptchaConsumer owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 1999 ms left shows 1.
        owner.activity.tvGetCaptcha.setText(owner.activity.getString(R.string.text_count_down_timer, Long.valueOf(millisUntilFinished / 1000L)));
    }

    @Override
    public void onFinish() {
        // This reverses the disable applied in LoginCaptchaConsumer.
        owner.activity.tvGetCaptcha.setEnabled(true);
        owner.activity.tvGetCaptcha.setText(owner.activity.getString(R.string.text_get_captcha));
    }
}
