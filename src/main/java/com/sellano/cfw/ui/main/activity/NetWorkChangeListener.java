/*
 * Copies each connectivity change reported by NetWorkChangeReceiver into the process-wide offline
 * flag held by ApiErrors.
 */
package com.sellano.cfw.ui.main.activity;

import app.api.ApiErrors;

import com.sellano.cfw.receiver.NetWorkChangeReceiver;

class NetWorkChangeListener implements NetWorkChangeReceiver.OnNetWorkChangeListener {
    final MainActivity activity;

    NetWorkChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkChanged(boolean isOffline) {
        ApiErrors.setOffline(isOffline);
    }
}
