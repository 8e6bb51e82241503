/*
 * Runnable from the H5 fragment's JsBridge that shows a link share dialog, built by ShareHelper
 * from the title and URL.
 */
package com.sellano.cfw.ui.base;

import app.common.ShareHelper;

class ShareLinkTask implements Runnable {
    final H5Fragment.JsBridge bridge;
    final String shareTitle;
    final String shareUrl;

    ShareLinkTask(H5Fragment.JsBridge bridge, String shareTitle, String shareUrl) {
        this.bridge = bridge;
        this.shareTitle = shareTitle;
        this.shareUrl = shareUrl;
    }

    @Override
    public void run() {
        // Only a BaseShareTitleActivity host can show the dialog; another activity, or null when
        // detached, makes this a no-op.
        if (bridge.fragment.getActivity() instanceof BaseShareTitleActivity) {
            ((BaseShareTitleActivity) bridge.fragment.getActivity()).showShareDialog(ShareHelper.buildLinkShare(shareTitle, shareUrl));
        }
    }
}
