/*
 * Sends a click on a bound view to the media list detail activity's onViewClicked, whichever view
 * was clicked. It extends ButterKnife's DebouncingOnClickListener, so doClick runs only for clicks
 * that pass its debounce.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MediaListDetailClickListener extends DebouncingOnClickListener {
  final ActivityCFHMediaListDetail_ViewBinding binding;
  final ActivityCFHMediaListDetail detail;

  MediaListDetailClickListener(ActivityCFHMediaListDetail_ViewBinding binding,
      ActivityCFHMediaListDetail detail) {
    this.binding = binding;
    this.detail = detail;
  }

  @Override
  public void doClick(View p0) {
    detail.onViewClicked();
  }
}
