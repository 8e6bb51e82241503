/*
 * When the settings loading dialog is cancelled, it hands the activity's current request
 * disposable to removeDisposable.
 */
package com.sellano.cfw.ui.mine.activity;

import android.content.DialogInterface;

class SettingsCancelListener implements DialogInterface.OnCancelListener {
  final SettingsActivity activity;

  SettingsCancelListener(SettingsActivity activity) { this.activity = activity; }

  @Override
  public void onCancel(DialogInterface dialog) {
    activity.removeDisposable(activity.disposable);
  }
}
