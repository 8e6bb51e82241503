/*
 * Switches the news detail toolbar between two titles as the app bar collapses and expands. It
 * also passes each new state to the detail scroll view.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.sellano.cfw.module.interf.AppBarLayoutStateChangedListener;

class H5NewsDetailAppBarStateListener extends AppBarLayoutStateChangedListener {
  final ActivityH5NewsDetail detail;

  H5NewsDetailAppBarStateListener(ActivityH5NewsDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onStateChanged(AppBarLayout p0, AppBarLayoutStateChangedListener.State p1) {
    // Only the COLLAPSED state shows the scrolling title. Any other state hides it and shows the
    // default title instead.
    if (p1 != AppBarLayoutStateChangedListener.State.COLLAPSED) {
      detail.toolbarScollTitle.setVisibility(View.GONE);
      detail.default_title.setVisibility(View.VISIBLE);
    } else {
      detail.toolbarScollTitle.setVisibility(View.VISIBLE);
      detail.default_title.setVisibility(View.GONE);
    }
    // The scroll view keeps the latest state in its appBarState field.
    detail.cfhDetailScrollview.appBarState = p1;
  }
}
