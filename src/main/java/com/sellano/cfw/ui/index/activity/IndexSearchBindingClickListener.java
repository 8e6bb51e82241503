/*
 * Debounced click handler for the search screen: DebouncingOnClickListener drops rapid repeat
 * taps, and each click it lets through goes, with its view, to the activity's bindClickEvent.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndexSearchBindingClickListener extends DebouncingOnClickListener {
  final IndexSearchActivity_ViewBinding target;
  final IndexSearchActivity activity;

  IndexSearchBindingClickListener(IndexSearchActivity_ViewBinding target,
      IndexSearchActivity activity) {
    this.target = target;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.bindClickEvent(view);
  }
}
