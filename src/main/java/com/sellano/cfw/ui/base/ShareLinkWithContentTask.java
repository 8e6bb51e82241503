/*
 * Runnable from the H5 fragment's JsBridge that shows a share dialog. ShareHelper.createContent
 * builds its content from the title, body text and URL, with null as the third argument.
 */
package com.sellano.cfw.ui.base;

import app.common.ShareHelper;

class ShareLinkWithContentTask implements Runnable {
    final H5Fragment.JsBridge bridge;
    final String shareTitle;
    final String shareUrl;
    final String shareContent;

    ShareLinkWithContentTask(H5Fragment.JsBridge bridge, String shareTitle, String shareUrl, String shareContent) {
        this.bridge = bridge;
        this.shareTitle = shareTitle;
        this.shareUrl = shareUrl;
        this.shareContent = shareContent;
    }

    @Override
    public void run() {
        // The instanceof test is also false for a null activity, so a detached fragment shows
        // nothing.
        if (bridge.fragment.getActivity() instanceof BaseShareTitleActivity) {
            ((BaseShareTitleActivity) bridge.fragment.getActivity()).showShareDialog(ShareHelper.createContent(shareTitle, shareContent, null, shareUrl));
        }
    }
}
