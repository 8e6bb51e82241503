/*
 * Agree handler for the privacy confirm dialog; it runs the same three steps as
 * PrivacyAgreeListener: store consent, notify the application, and check permissions.
 */
package com.sellano.cfw.ui.main.activity;

import android.view.View;

import app.common.PrefsUtil;

import com.sellano.cfw.app.AppApplication;

class PrivacyAgreeListenerAlt implements View.OnClickListener {
    final WelcomeActivity activity;

    PrivacyAgreeListenerAlt(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PrefsUtil.putBoolean(activity, "agree_privacy_policy", true);

        AppApplication.getInstance().onPrivacyAgreed();

        activity.checkPermissions();
    }
}
