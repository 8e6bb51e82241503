/*
 * Second debounced click handler for the search screen: each click that passes ButterKnife's
 * debounce is forwarded with its view to the activity's bindClickEvent, like the other binding
 * listener.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndexSearchBindingTapListener extends DebouncingOnClickListener {
  final IndexSearchActivity_ViewBinding target;
  final IndexSearchActivity activity;

  IndexSearchBindingTapListener(IndexSearchActivity_ViewBinding target,
      IndexSearchActivity activity) {
    this.target = target;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.bindClickEvent(view);
  }
}
