/*
 * Handles the retry click from the non-registered dialog by calling LoginActivity.resetLoginMode
 * on the observer's activity with false and true.
 */
package com.sellano.cfw.ui.auth.activity;

import android.view.View;

class LoginCodeRetryListener implements View.OnClickListener {
    final LoginResultObserver owner;

    LoginCodeRetryListener(LoginResultObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.resetLoginMode(owner.activity, false, true);
    }
}
