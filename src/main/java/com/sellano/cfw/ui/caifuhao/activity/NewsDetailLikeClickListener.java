/*
 * Routes debounced clicks on its view to ActivityH5NewsDetail.onViewClicked, the handler that it
 * shares with the collection and share listeners.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsDetailLikeClickListener extends DebouncingOnClickListener {
  final ActivityH5NewsDetail_ViewBinding binding;

  final ActivityH5NewsDetail activity;

  NewsDetailLikeClickListener(final ActivityH5NewsDetail_ViewBinding binding, final ActivityH5NewsDetail target) {
    this.binding = binding;
    activity = target;
  }

  @Override
  public void doClick(final View view) {
    // ButterKnife's base drops a second tap that comes before the main loop enables clicks again.
    activity.onViewClicked(view);
  }
}
