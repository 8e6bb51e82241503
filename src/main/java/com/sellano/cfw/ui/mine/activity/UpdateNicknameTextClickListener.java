/*
 * Routes a debounced click on its view to UpdateNicknameActivity.bindClickEvent, which receives
 * the clicked view and picks its action by id.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateNicknameTextClickListener extends DebouncingOnClickListener {
  final UpdateNicknameActivity_ViewBinding binding;

  final UpdateNicknameActivity activity;

  UpdateNicknameTextClickListener(UpdateNicknameActivity_ViewBinding binding,
      UpdateNicknameActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.bindClickEvent(view);
  }
}
