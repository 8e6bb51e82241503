/*
 * Glide callback for the splash image that decides how the welcome screen leaves. On failure it
 * schedules the jump to MainActivity after 1000 ms with no ad response. On success it starts a
 * SkipCountdownTimer over the response's period, shows the skip label, shows or hides the ad tag,
 * and makes the image clickable through AdClickListener. Both methods return false, so Glide still
 * does its default handling, such as putting the image into the view.
 */
package com.sellano.cfw.ui.main.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.WelcomeImgResp;

class ImageLoadListener implements RequestListener<Drawable> {
    final WelcomeActivity activity;
    final WelcomeImgResp resp;

    ImageLoadListener(WelcomeActivity activity, WelcomeImgResp resp) {
        this.activity = activity;
        this.resp = resp;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.scheduleJumpWithAd(1000, null);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.countDownTimer = new SkipCountdownTimer(this, resp.getPeriod(), 1000); // 跳过倒计时
        // The label starts at 5 whatever the period is; the first onTick replaces it with the real
        // remaining seconds.
        activity.tvSkip.setText(activity.getString(R.string.text_skip_format, 5)); // 显示倒计时
        activity.tvSkip.setVisibility(View.VISIBLE);
        if ("1".equals(resp.getAd())) { // 显示广告标识
            activity.tvAdTag.setVisibility(View.VISIBLE);
        } else {
            activity.tvAdTag.setVisibility(View.INVISIBLE);
        }
        activity.countDownTimer.start();
        activity.ivBg.setOnClickListener(new AdClickListener(this)); // 广告点击
        // The extra 1000 ms lets the countdown's own onFinish jump first; each schedule call
        // clears the earlier pending jump, so only the latest one runs.
        activity.scheduleJump(resp.getPeriod() + 1000);
        return false;
    }
}
