/*
 * Forwards debounced clicks on its view to UserEditActivity.bindClickEvent, which it shares with
 * the area listener.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditHeaderClickListener extends DebouncingOnClickListener {
    final UserEditActivity_ViewBinding binding;
    final UserEditActivity activity;

    UserEditHeaderClickListener(UserEditActivity_ViewBinding binding, UserEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only when ButterKnife's shared enable flag is set, so one call reaches the activity
        // for each burst.
        activity.bindClickEvent(view);
    }
}
