/*
 * Forwards debounced clicks on its view to LoginActivity.bindClickEvent, the same method that the
 * other Login listeners call.
 */
package com.sellano.cfw.ui.auth.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginUserProtocolClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginUserProtocolClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Reached only through ButterKnife's debounced onClick, so a double tap produces one call.
        activity.bindClickEvent(view);
    }
}
