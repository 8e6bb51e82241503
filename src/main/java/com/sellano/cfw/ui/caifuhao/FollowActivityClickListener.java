/*
 * Click handler for a follow button inside an activity. It holds the button and the follow
 * request, and on click runs FollowToggleActivityRunnable behind a login check. Taps are dropped
 * while FollowButtonBinder.disposable shows an earlier request still in flight.
 */
package com.sellano.cfw.ui.caifuhao;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.common.UserSession;

import com.sellano.cfw.bean.req.CFHAccountFollowReq;

final class FollowActivityClickListener implements View.OnClickListener {

    final Activity activity;
    final TextView followButton;
    final CFHAccountFollowReq request;


    FollowActivityClickListener(
            Activity activity,
            CFHAccountFollowReq request,
            TextView followButton) {
        this.activity = activity;
        this.request = request;
        this.followButton = followButton;
    }

    @Override
    public void onClick(View v) {
        // 上一次请求还未结束时忽略点击
        if (FollowButtonBinder.disposable == null || FollowButtonBinder.disposable.isDisposed()) {
            UserSession.runIfLoggedIn(activity, new FollowToggleActivityRunnable(this));
        }
    }
}
