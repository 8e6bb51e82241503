/*
 * Passes debounced clicks on its view to MyCollectActivity.bindClickEvent, which it shares with
 * the function and select-all listeners.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCollectDeleteClickListener extends butterknife.internal.DebouncingOnClickListener {
  final MyCollectActivity_ViewBinding binding;
  final MyCollectActivity activity;

  MyCollectDeleteClickListener(MyCollectActivity_ViewBinding binding, MyCollectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed unchanged; a repeat tap within the same main-loop turn is ignored.
    activity.bindClickEvent(view);
  }
}
