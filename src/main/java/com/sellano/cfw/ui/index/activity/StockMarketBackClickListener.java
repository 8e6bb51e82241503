/*
 * Sends debounced clicks on its view to StockMarketActivity.bindClickEvent, which it shares with
 * the follow listener.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StockMarketBackClickListener extends DebouncingOnClickListener {
  final StockMarketActivity_ViewBinding binding;

  final StockMarketActivity activity;

  StockMarketBackClickListener(StockMarketActivity_ViewBinding binding, StockMarketActivity activity) {
    this.binding = binding;

    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed unchanged, and a fast second tap is ignored by the debouncing base.
    activity.bindClickEvent(view);
  }
}
