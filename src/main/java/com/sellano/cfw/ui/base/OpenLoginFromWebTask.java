/*
 * Runnable from the H5 fragment's JsBridge that starts LoginActivity, and does nothing once the
 * fragment has no activity.
 */
package com.sellano.cfw.ui.base;

import com.sellano.cfw.ui.auth.activity.LoginActivity;

class OpenLoginFromWebTask implements Runnable {
    final H5Fragment.JsBridge bridge;

    OpenLoginFromWebTask(H5Fragment.JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        if (bridge.fragment.getActivity() != null) {
            LoginActivity.start(bridge.fragment.getActivity());
        }
    }
}
