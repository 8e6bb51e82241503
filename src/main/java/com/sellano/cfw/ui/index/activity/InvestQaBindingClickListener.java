/*
 * Debounced click handler for the Q&A screen: ButterKnife's DebouncingOnClickListener drops quick
 * repeat taps and forwards the rest, with the view, to the activity's bindClickEvent.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvestQaBindingClickListener extends DebouncingOnClickListener {
  final InvestQaActivity_ViewBinding target;
  final InvestQaActivity activity;

  InvestQaBindingClickListener(InvestQaActivity_ViewBinding target,
      InvestQaActivity activity) {
    this.target = target;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.bindClickEvent(view);
  }
}
