/*
 * Click listener that closes the held BaseCommonActivity by calling finish on it, whichever view
 * was clicked.
 */
package com.sellano.cfw.ui.base;

import android.view.View;

class BackClickListener implements View.OnClickListener {
  final BaseCommonActivity activity;

  BackClickListener(BaseCommonActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.finish();
  }
}
