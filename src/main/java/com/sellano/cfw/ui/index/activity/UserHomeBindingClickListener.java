/*
 * Debounced click handler for the user home screen: clicks that pass ButterKnife's debounce go,
 * with their view, to the activity's bindClickEvent.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserHomeBindingClickListener extends DebouncingOnClickListener {
  final UserHomeActivity_ViewBinding target;
  final UserHomeActivity activity;

  UserHomeBindingClickListener(UserHomeActivity_ViewBinding target,
      UserHomeActivity activity) {
    this.target = target;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.bindClickEvent(view);
  }
}
