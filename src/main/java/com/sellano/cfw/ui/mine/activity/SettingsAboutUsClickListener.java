/*
 * Forwards debounced clicks on its view to SettingsActivity.bindClickEvent, which it shares with
 * the clear-cache listener.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsAboutUsClickListener extends DebouncingOnClickListener {
  final SettingsActivity_ViewBinding binding;
  final SettingsActivity activity;

  SettingsAboutUsClickListener(SettingsActivity_ViewBinding binding, SettingsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed unchanged, and a fast repeat tap is dropped by the base.
    activity.bindClickEvent(view);
  }
}
