/*
 * Passes debounced clicks on its view to MyCollectActivity.bindClickEvent, which it shares with
 * the delete and function listeners.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCollectSelectAllClickListener extends butterknife.internal.DebouncingOnClickListener {
  final MyCollectActivity_ViewBinding binding;
  final MyCollectActivity activity;

  MyCollectSelectAllClickListener(MyCollectActivity_ViewBinding binding, MyCollectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // ButterKnife's base lets one tap of a burst through, so the activity gets a single call.
    activity.bindClickEvent(view);
  }
}
