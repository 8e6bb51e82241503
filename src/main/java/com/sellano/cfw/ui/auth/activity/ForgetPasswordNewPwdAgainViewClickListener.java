/*
 * Passes debounced clicks on its view to ForgetPasswordActivity.bindClickEvent, which it shares
 * with the captcha, new-password and submit listeners.
 */
package com.sellano.cfw.ui.auth.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordNewPwdAgainViewClickListener extends DebouncingOnClickListener {
    final ForgetPasswordActivity_ViewBinding binding;
    final ForgetPasswordActivity activity;

    ForgetPasswordNewPwdAgainViewClickListener(ForgetPasswordActivity_ViewBinding binding, ForgetPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // A second tap before the main loop re-enables ButterKnife's shared click flag is dropped,
        // so the activity gets one call.
        activity.bindClickEvent(view);
    }
}
