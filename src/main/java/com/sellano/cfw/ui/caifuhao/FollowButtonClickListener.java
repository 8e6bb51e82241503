/*
 * Handles taps on buttons bound by FollowButtonBinder's button-only overload, and starts a follow
 * request only when no tracked request is still live.
 */
package com.sellano.cfw.ui.caifuhao;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.common.UserSession;

import com.sellano.cfw.bean.req.CFHAccountFollowReq;

final class FollowButtonClickListener implements View.OnClickListener {
    final Activity activity;
    final CFHAccountFollowReq followReq;
    final TextView button;

    FollowButtonClickListener(Activity activity, CFHAccountFollowReq followReq, TextView button) {
        this.activity = activity;
        this.followReq = followReq;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // A null disposable means no request has been tracked yet, and a disposed one means the
        // last one ended. Any live request, from any button, makes this tap do nothing.
        if (FollowButtonBinder.disposable == null || FollowButtonBinder.disposable.isDisposed()) {
            UserSession.runIfLoggedIn(activity, new FollowRunnable(this));
        }
    }
}
