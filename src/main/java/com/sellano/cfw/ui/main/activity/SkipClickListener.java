/*
 * Debounced click handler that the view binding attaches to the skip label. It forwards each click
 * to WelcomeActivity.bindClickEvent, which jumps at once; rapid repeat clicks are filtered by
 * DebouncingOnClickListener.
 */
package com.sellano.cfw.ui.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SkipClickListener extends DebouncingOnClickListener {
  final WelcomeActivity_ViewBinding binding;
  final WelcomeActivity activity;

  SkipClickListener(WelcomeActivity_ViewBinding binding, WelcomeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.bindClickEvent(p0);
  }
}
