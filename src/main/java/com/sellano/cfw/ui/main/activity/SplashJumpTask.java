/*
 * Runnable posted on WelcomeActivity's handler that makes the one-time move to MainActivity. When
 * it carries an ad response with a URL, it also posts the ad-click event with the ad's URL,
 * picture, title, summary and share flag.
 */
package com.sellano.cfw.ui.main.activity;

import android.text.TextUtils;

import com.sellano.cfw.bean.resp.WelcomeImgResp;

import app.common.EventBusHelper;

class SplashJumpTask implements Runnable {
    final WelcomeActivity activity;
    final WelcomeImgResp resp;

    SplashJumpTask(WelcomeActivity activity, WelcomeImgResp resp) {
        this.activity = activity;
        this.resp = resp;
    }

    @Override
    public void run() {
        // The jumped flag limits the move to a single run, even if more than one task reaches
        // run().
        if (!activity.jumped) {
            activity.jumped = true;

            activity.openMainActivity();

            // Only tasks scheduled by AdClickListener carry a response; timed jumps and the
            // load-failure jump pass null.
            if (resp != null && !TextUtils.isEmpty(resp.getUrl())) {
                EventBusHelper.postWelcomeAdClick(
                        resp.getUrl(),
                        resp.getPic(),
                        resp.getTitle(),
                        resp.getSummary(),
                        resp.isShare_forbid()
                );
            }
        }
    }
}
