/*
 * Forwards clicks on the back button, which the view binding wires to this listener, to the
 * activity's shared click handler. That handler closes the screen, with a transition on Lollipop
 * and later.
 */
package com.sellano.cfw.ui.look.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final LookPlayActivity_ViewBinding binding;
  final LookPlayActivity activity;

  BackClickListener(LookPlayActivity_ViewBinding binding, LookPlayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.bindClickEvent(p0);
  }
}
