/*
 * Click handler that opens UserHomeActivity from the stored activity with the user id and name set
 * at construction; the clicked view itself is not read.
 */
package com.sellano.cfw.ui.caifuhao;

import android.app.Activity;
import android.view.View;

import com.sellano.cfw.ui.index.activity.UserHomeActivity;

final class ActivityUserHomeTapListener implements View.OnClickListener {

    final Activity activity;
    final String userId;
    final String userName;

    ActivityUserHomeTapListener(Activity activity, String userId, String userName) {
        this.activity = activity;
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public void onClick(View v) {
        UserHomeActivity.start(activity, userId, userName);
    }
}
