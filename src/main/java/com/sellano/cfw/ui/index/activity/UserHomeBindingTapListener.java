/*
 * Second debounced click handler for the user home screen: it also forwards each click that passes
 * the debounce, with its view, to the activity's bindClickEvent.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserHomeBindingTapListener extends DebouncingOnClickListener {
  final UserHomeActivity_ViewBinding target;
  final UserHomeActivity activity;

  UserHomeBindingTapListener(UserHomeActivity_ViewBinding target,
      UserHomeActivity activity) {
    this.target = target;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.bindClickEvent(view);
  }
}
