/*
 * Debounced click listener that calls the news detail activity's no-argument onViewClicked, for a
 * binding whose handler takes no view.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsDetailNoArgClickListener extends DebouncingOnClickListener {
  final ActivityH5NewsDetail_ViewBinding binding;

  final ActivityH5NewsDetail activity;

  NewsDetailNoArgClickListener(final ActivityH5NewsDetail_ViewBinding binding, final ActivityH5NewsDetail target) {
    this.binding = binding;
    activity = target;
  }

  @Override
  public void doClick(final View view) {
    activity.onViewClicked();
  }
}
