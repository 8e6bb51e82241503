/*
 * Routes debounced clicks on its view to ActivityH5NewsDetail.onViewClicked, the handler that it
 * shares with the like and share listeners.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsDetailCollectionClickListener extends DebouncingOnClickListener {
  final ActivityH5NewsDetail_ViewBinding binding;

  final ActivityH5NewsDetail activity;

  NewsDetailCollectionClickListener(final ActivityH5NewsDetail_ViewBinding binding, final ActivityH5NewsDetail target) {
    this.binding = binding;
    activity = target;
  }

  @Override
  public void doClick(final View view) {
    // The view is passed unchanged, so onViewClicked has to tell this source from the other two.
    activity.onViewClicked(view);
  }
}
