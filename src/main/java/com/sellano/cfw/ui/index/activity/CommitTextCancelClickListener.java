/*
 * Sends debounced clicks on its view to CommitTextActivity.bindClickEvent, which it shares with
 * the function-button listener.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommitTextCancelClickListener extends DebouncingOnClickListener {
  final CommitTextActivity_ViewBinding binding;

  final CommitTextActivity activity;

  CommitTextCancelClickListener(CommitTextActivity_ViewBinding binding, CommitTextActivity activity) {
    this.binding = binding;

    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed unchanged, and a repeat tap before clicks are enabled again is ignored.
    activity.bindClickEvent(view);
  }
}
