/*
 * Countdown that drives the skip label while the ad shows. Each tick shows the remaining whole
 * seconds, and finishing schedules the jump after 10 ms.
 */
package com.sellano.cfw.ui.main.activity;

import android.os.CountDownTimer;

import com.sellano.acfw.R;

class SkipCountdownTimer extends CountDownTimer {
    final ImageLoadListener listener;

    SkipCountdownTimer(ImageLoadListener listener, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        listener.activity.scheduleJump(10);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The null check covers ticks that arrive after unbind has cleared tvSkip.
        if (listener.activity.tvSkip != null) {
            // Adding 1 rounds up: with 4300 ms left, 4300 / 1000 = 4, shown as 5. Because
            // millisUntilFinished is never negative, the label never shows 0.
            listener.activity.tvSkip.setText(listener.activity.getString(R.string.text_skip_format, millisUntilFinished / 1000 + 1));
        }
    }
}
