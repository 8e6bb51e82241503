/*
 * Click handler set on the splash image after an ad image loads. When the image view is still
 * bound and the response has a non-empty URL, it moves the pending jump to run after 10 ms and
 * passes the response along.
 */
package com.sellano.cfw.ui.main.activity;

import android.text.TextUtils;
import android.view.View;

class AdClickListener implements View.OnClickListener {
    final ImageLoadListener listener;

    AdClickListener(ImageLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener.activity.ivBg != null
                && !TextUtils.isEmpty(listener.resp.getUrl())) {
            listener.activity.scheduleJumpWithAd(10, this.listener.resp);
        }
    }
}
