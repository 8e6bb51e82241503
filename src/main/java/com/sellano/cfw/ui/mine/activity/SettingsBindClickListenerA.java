/*
 * Debounced click listener that the settings view binding attaches. Each accepted click goes to
 * SettingsActivity.bindClickEvent with the clicked view, so one handler serves several views.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsBindClickListenerA extends DebouncingOnClickListener {
  final SettingsActivity_ViewBinding binding;
  final SettingsActivity activity;

  SettingsBindClickListenerA(SettingsActivity_ViewBinding binding, SettingsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.bindClickEvent(view);
  }
}
