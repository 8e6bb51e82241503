/*
 * Makes the news detail comment list visible. It does nothing if the activity is null, or if its
 * list field is null, which is what unbind leaves it as.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import android.view.View;

class ShowRefreshListRunnable implements Runnable {
  final ActivityH5NewsDetail detail;

  ShowRefreshListRunnable(
      ActivityH5NewsDetail detail) {

    this.detail = detail;
  }

  @Override
  public void run() {
    if (detail != null && detail.rvRefreshList != null) {
      detail.rvRefreshList.setVisibility(View.VISIBLE);
    }
  }
}
