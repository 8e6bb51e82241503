/*
 * Forwards a debounced click to UserHomeReporterActivity.bindClickEvent along with the clicked
 * view, which chooses the action by view id. Because it extends ButterKnife's
 * DebouncingOnClickListener, doClick runs only for clicks that pass its debounce.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserHomeReporterClickListener extends DebouncingOnClickListener {
  final UserHomeReporterActivity_ViewBinding binding;
  final UserHomeReporterActivity activity;

  UserHomeReporterClickListener(UserHomeReporterActivity_ViewBinding binding,
      UserHomeReporterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.bindClickEvent(p0);
  }
}
