/*
 * Agree handler for the first privacy dialog that records consent and continues startup.
 */
package com.sellano.cfw.ui.main.activity;

import android.view.View;

import app.common.PrefsUtil;

import com.sellano.cfw.app.AppApplication;

class PrivacyAgreeListener implements View.OnClickListener {
    final WelcomeActivity activity;

    PrivacyAgreeListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is stored first, so on later launches initData reads it and goes straight to
        // checkPermissions without the dialog.
        PrefsUtil.putBoolean(activity, "agree_privacy_policy", true);

        AppApplication.getInstance().onPrivacyAgreed();

        activity.checkPermissions();
    }
}
