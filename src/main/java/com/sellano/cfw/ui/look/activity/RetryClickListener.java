/*
 * Forwards clicks on the retry view, which the view binding wires to this listener, to the
 * activity's shared click handler. That handler requests the first item's video detail again.
 */
package com.sellano.cfw.ui.look.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RetryClickListener extends DebouncingOnClickListener {
  final LookPlayActivity_ViewBinding binding;
  final LookPlayActivity activity;

  RetryClickListener(LookPlayActivity_ViewBinding binding, LookPlayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.bindClickEvent(p0);
  }
}
