/*
 * Sends debounced clicks on its view to StockMarketActivity.bindClickEvent, which it shares with
 * the back listener.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StockMarketFollowClickListener extends DebouncingOnClickListener {
  final StockMarketActivity_ViewBinding binding;

  final StockMarketActivity activity;

  StockMarketFollowClickListener(StockMarketActivity_ViewBinding binding, StockMarketActivity activity) {
    this.binding = binding;

    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Runs only when ButterKnife's shared enable flag is set, so a double tap reaches the activity
    // once.
    activity.bindClickEvent(view);
  }
}
