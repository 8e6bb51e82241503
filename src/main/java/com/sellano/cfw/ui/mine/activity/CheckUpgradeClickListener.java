/*
 * Relays debounced clicks from the upgrade-check row into the shared click handler of
 * SettingsActivity.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckUpgradeClickListener extends DebouncingOnClickListener {
    final SettingsActivity_ViewBinding binding;
    final SettingsActivity activity;

    CheckUpgradeClickListener(SettingsActivity_ViewBinding binding, SettingsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // For this id, bindClickEvent cancels any earlier update check before it starts a new one.
        activity.bindClickEvent(view);
    }
}
