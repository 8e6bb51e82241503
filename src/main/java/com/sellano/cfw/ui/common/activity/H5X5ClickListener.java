/*
 * Forwards clicks on the bound icon to the activity's bindClickEvent, passing the clicked view so
 * its id picks the action; the debouncing base class filters rapid repeat clicks.
 */
package com.sellano.cfw.ui.common.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class H5X5ClickListener extends DebouncingOnClickListener {
  final H5X5Activity_ViewBinding binding;
  final H5X5Activity activity;

  H5X5ClickListener(H5X5Activity_ViewBinding binding, H5X5Activity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.bindClickEvent(view);
  }
}
