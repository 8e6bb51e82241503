/*
 * Click listener that asks SettingsActivity to refresh its login state on every click.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;

class SettingsClickListener implements View.OnClickListener {
  final SettingsActivity activity;

  SettingsClickListener(SettingsActivity activity) { this.activity = activity; }

  @Override
  public void onClick(View v) {
    activity.refreshLoginState();
  }
}
