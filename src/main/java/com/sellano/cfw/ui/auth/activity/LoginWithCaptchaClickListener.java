/*
 * Forwards debounced clicks on its view to LoginActivity.bindClickEvent.
 */
package com.sellano.cfw.ui.auth.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginWithCaptchaClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginWithCaptchaClickListener(LoginActivity_ViewBinding login, LoginActivity loginActivity) {
        binding = login;
        activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed unchanged, and repeat taps are filtered until the main loop enables
        // clicks again.
        activity.bindClickEvent(view);
    }
}
