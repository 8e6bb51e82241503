/*
 * Waits for a layout pass of the splash image view so its real width and height are known. It then
 * requests the welcome image sized for them.
 */
package com.sellano.cfw.ui.main.activity;

import android.view.ViewTreeObserver;

class LayoutReadyListener
        implements ViewTreeObserver.OnGlobalLayoutListener {
    // 获取当前图片宽高
    final WelcomeActivity activity;

    LayoutReadyListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        if (activity.ivBg != null) {
            // The listener is removed before loading, so later layout passes do not send another
            // request.
            activity.ivBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            activity.loadWelcomeImg(activity.ivBg.getWidth(), activity.ivBg.getHeight());
        }
    }
}
