/*
 * Runnable from the H5 fragment's JsBridge that tests whether the fragment's host activity is a
 * BaseShareTitleActivity.
 */
package com.sellano.cfw.ui.base;

class ShareTitleCheckTask implements Runnable {
    final H5Fragment.JsBridge bridge;

    ShareTitleCheckTask(H5Fragment.JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        boolean isShareTitle = bridge.fragment.getActivity() instanceof BaseShareTitleActivity;
    }
}
