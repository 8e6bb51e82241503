/*
 * Sends a debounced click from the bound view to UpdateNicknameActivity.bindClickEvent, passing
 * the view so that method can switch on its id.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateNicknameClickListener extends DebouncingOnClickListener {
  final UpdateNicknameActivity_ViewBinding binding;

  final UpdateNicknameActivity activity;

  UpdateNicknameClickListener(UpdateNicknameActivity_ViewBinding binding,
      UpdateNicknameActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.bindClickEvent(view);
  }
}
