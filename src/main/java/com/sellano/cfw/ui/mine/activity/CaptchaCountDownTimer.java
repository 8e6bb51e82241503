/*
 * Drives the get-captcha button of UpdatePwdActivity, reached through the host consumer: each tick
 * shows the remaining seconds, and the finish re-enables the button and restores its label.
 */
package com.sellano.cfw.ui.mine.activity;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.sellano.acfw.R;

class CaptchaCountDownTimer extends CountDownTimer {
  final UpdatePwdCaptchaConsumer host;

  CaptchaCountDownTimer(UpdatePwdCaptchaConsumer host, long millisInFuture,
      long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.host = host;
  }

  @Override
  public void onFinish() {
    TextView tvGetCaptcha = host.activity.tvGetCaptcha;
    if (tvGetCaptcha != null) {
      tvGetCaptcha.setEnabled(true);
      UpdatePwdActivity activity = host.activity;
      activity.tvGetCaptcha.setText(activity.getString(R.string.text_get_captcha));
    }
  }

  @Override
  public void onTick(long millisUntilFinished) {
    UpdatePwdActivity activity = host.activity;
    TextView tvGetCaptcha = activity.tvGetCaptcha;
    if (tvGetCaptcha != null) {
      // Integer division truncates, so 59,500 ms left shows 59 and 999 ms left shows 0.
      tvGetCaptcha.setText(activity.getString(R.string.text_count_down_timer, (millisUntilFinished / 1000)));
    }
  }
}
