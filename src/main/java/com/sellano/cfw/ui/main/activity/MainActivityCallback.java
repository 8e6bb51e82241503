/*
 * Update-check callback for MainActivity. Confirming the update dialog moves on to the location
 * permission request; dismissal and check results run empty bodies.
 */
package com.sellano.cfw.ui.main.activity;

import app.common.UpdateManager;

class MainActivityCallback implements UpdateManager.UpdateCallback {
    final MainActivity activity;

    MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.requestLocationPermission();
    }

    @Override
    public void onDismissed(boolean isCancel, boolean startFlag) {

    }

    @Override
    public void onCheckResult(boolean isLastVersion, boolean isSilentCheck) {


    }
}
