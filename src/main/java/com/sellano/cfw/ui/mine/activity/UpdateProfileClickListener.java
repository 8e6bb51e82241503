/*
 * Hands a debounced click to UpdateProfileActivity.bindClickEvent together with the clicked view,
 * whose id decides what the activity does.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateProfileClickListener extends DebouncingOnClickListener {
  final UpdateProfileActivity_ViewBinding binding;

  final UpdateProfileActivity activity;

  UpdateProfileClickListener(UpdateProfileActivity_ViewBinding binding,
      UpdateProfileActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.bindClickEvent(view);
  }
}
