/*
 * Fragment-hosted follow button click handler that keeps the activity, fragment, button and
 * request, and on click runs FollowToggleRunnable behind a login check. The fragment is kept so
 * the response callback can attach to it. Taps are ignored while the shared
 * FollowButtonBinder.disposable shows a request still running.
 */
package com.sellano.cfw.ui.caifuhao;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import app.common.UserSession;

import com.sellano.cfw.bean.req.CFHAccountFollowReq;

final class FollowClickListener implements View.OnClickListener {

    final Fragment fragment;
    final Activity activity;
    final TextView followButton;
    final CFHAccountFollowReq request;


    FollowClickListener(
            Activity activity,
            CFHAccountFollowReq request,
            TextView followButton,
            Fragment fragment) {
        this.activity = activity;
        this.request = request;
        this.followButton = followButton;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 上一次请求还未结束时忽略点击
        if (FollowButtonBinder.disposable == null || FollowButtonBinder.disposable.isDisposed()) {
            UserSession.runIfLoggedIn(activity, new FollowToggleRunnable(this));
        }
    }
}
