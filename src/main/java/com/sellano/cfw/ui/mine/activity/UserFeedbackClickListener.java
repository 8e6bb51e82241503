/*
 * Debounced click listener that the user feedback view binding attaches. Each accepted click goes
 * to UserFeedbackActivity.bindClickEvent with the clicked view.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFeedbackClickListener extends butterknife.internal.DebouncingOnClickListener {
  final UserFeedbackActivity_ViewBinding binding;
  final UserFeedbackActivity activity;

  UserFeedbackClickListener(UserFeedbackActivity_ViewBinding binding, UserFeedbackActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.bindClickEvent(view);
  }
}
