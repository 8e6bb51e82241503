/*
 * Debounced click handler for the live notice screen: each click that ButterKnife's debounce lets
 * through is passed, with its view, to the activity's bindClickEvent.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveNoticeBindingClickListener extends DebouncingOnClickListener {
  final LiveNoticeActivity_ViewBinding target;
  final LiveNoticeActivity activity;

  LiveNoticeBindingClickListener(LiveNoticeActivity_ViewBinding target,
      LiveNoticeActivity activity) {
    this.target = target;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.bindClickEvent(view);
  }
}
