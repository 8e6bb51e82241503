/*
 * Forwards clicks on the comment bar, which the view binding wires to this listener, to the
 * activity's shared click handler. That handler opens comments for the playing item.
 */
package com.sellano.cfw.ui.look.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentClickListener extends DebouncingOnClickListener {
  final LookPlayActivity_ViewBinding binding;
  final LookPlayActivity activity;

  CommentClickListener(LookPlayActivity_ViewBinding binding, LookPlayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.bindClickEvent(p0);
  }
}
