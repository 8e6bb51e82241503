/*
 * Forwards debounced clicks on its view to SettingsActivity.bindClickEvent, which it shares with
 * the about-us listener.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsClearCacheClickListener extends DebouncingOnClickListener {
  final SettingsActivity_ViewBinding binding;
  final SettingsActivity activity;

  SettingsClearCacheClickListener(SettingsActivity_ViewBinding binding, SettingsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Runs once for each burst of taps, because the debouncing base holds a shared enable flag.
    activity.bindClickEvent(view);
  }
}
