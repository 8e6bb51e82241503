/*
 * Update-check callback for the settings screen. When a check ends without showing an update, it
 * toasts that no new version exists. Confirming an update asks the activity to retry the upgrade
 * with permission, and dismissal is ignored.
 */
package com.sellano.cfw.ui.mine.activity;

import com.sellano.acfw.R;

import app.common.UpdateManager;

class SettingsUpdateListener implements UpdateManager.UpdateCallback {
  final SettingsActivity activity;

  SettingsUpdateListener(SettingsActivity activity) { this.activity = activity; }

  @Override
  public void onDismissed(boolean isForced, boolean complete) {
    // No-op implementation
  }

  @Override
  public void onCheckResult(boolean manual, boolean show) {
    if (!show) {
      activity.showToastRes(R.string.msg_none_new_version);
    }
  }

  @Override
  public void onConfirm() {
    activity.retryUpgradeWithPermission();
  }
}
