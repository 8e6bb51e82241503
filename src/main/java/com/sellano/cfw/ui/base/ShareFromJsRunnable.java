/*
 * Runnable that builds a link share from a title, link, thumbnail URL and description, then opens
 * the host activity's share dialog. Only a BaseShareTitleActivity host is handled; any other host,
 * or no host, does nothing.
 */
package com.sellano.cfw.ui.base;

import com.sellano.cfw.bean.local.ShareContent;

import app.common.ShareHelper;

class ShareFromJsRunnable implements Runnable {
  final H5Fragment.JsBridge bridge;
  final String title;
  final String link;
  final String thumbUrl;
  final String desc;

  ShareFromJsRunnable(H5Fragment.JsBridge bridge, String title, String link, String thumbUrl,
      String desc) {
    this.bridge = bridge;
    this.title = title;
    this.link = link;
    this.thumbUrl = thumbUrl;
    this.desc = desc;
  }

  @Override public void run() {
    // instanceof is false for null, so a detached fragment is skipped without a null check.
    if (bridge.fragment.getActivity() instanceof BaseShareTitleActivity) {
      // The content starts from the title and link; the thumbnail URL and description are set on
      // it afterwards.
      ShareContent shareContent = ShareHelper.buildLinkShare(title, link);
      shareContent.setThumbUrl(thumbUrl);
      shareContent.setDesc(desc);
      ((BaseShareTitleActivity) bridge.fragment.getActivity()).showShareDialog(shareContent);
    }
  }
}
