/*
 * Sends debounced clicks on its view to UpdatePwdActivity.bindClickEvent, which it shares with the
 * get-captcha and new-password listeners.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdatePwdConfirmClickListener extends DebouncingOnClickListener {

    final UpdatePwdActivity_ViewBinding binding;
    final UpdatePwdActivity activity;

    UpdatePwdConfirmClickListener(UpdatePwdActivity_ViewBinding binding, UpdatePwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed unchanged, so a double tap on it reaches the activity only once.
        activity.bindClickEvent(view);
    }
}
