/*
 * Handles the confirm-register button of the registration prompt by calling
 * LoginActivity.showRegisterHint on the observer's activity with true.
 */
package com.sellano.cfw.ui.auth.activity;

import android.view.View;

class LoginRegisterPromptListener implements View.OnClickListener {
    final LoginResultObserver owner;

    LoginRegisterPromptListener(LoginResultObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.showRegisterHint(owner.activity, true);
    }
}
