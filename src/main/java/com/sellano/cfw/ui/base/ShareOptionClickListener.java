/*
 * Click handler for the share panel options, keyed by the clicked view's id. Each option first
 * dismisses activity.confirmDialog, then runs the matching share or save action on the activity.
 * It reports that action's boolean result to the optional ShareCallback, with a code for each
 * option; cancel reports false. It acts on content directly, with no preparation step.
 */
package com.sellano.cfw.ui.base;

import android.view.View;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.local.ShareContent;
import com.sellano.cfw.module.interf.ShareCallback;

class ShareOptionClickListener implements View.OnClickListener {
  final BaseShareActivity activity;
  final ShareContent content;
  final ShareCallback callback;

  ShareOptionClickListener(BaseShareActivity activity, ShareContent content,
      ShareCallback callback) {
    this.activity = activity;
    this.content = content;
    this.callback = callback;
  }

  @Override public void onClick(View view) {
    // Without a share image no option acts, not even cancel, so confirmDialog stays open.
    if (content.getShareImg() == null) return;
    // Ids outside these five fall to default and are ignored.
    switch (view.getId()) {
      case R.id.llShareWeibo:
        activity.dismissDialog(activity.confirmDialog);
        // The reported value is whatever authorizeWeibo returns; for example, true gives
        // onShareResult(11, 34, true).
        boolean weiboRes = activity.authorizeWeibo(content);
        if (callback != null) {
          callback.onShareResult(11, 34, weiboRes);
        }
        break;
      case R.id.llShareWechat:
        activity.dismissDialog(activity.confirmDialog);
        boolean wechatRes = activity.shareToWxSession(content);
        if (callback != null) {
          callback.onShareResult(11, 32, wechatRes);
        }
        break;
      case R.id.llShareFriend:
        activity.dismissDialog(activity.confirmDialog);
        boolean friendRes = activity.shareToWxTimeline(content);
        if (callback != null) {
          callback.onShareResult(11, 33, friendRes);
        }
        break;
      case R.id.llShareSave:
        activity.dismissDialog(activity.confirmDialog);
        // Only the share image is saved, not the rest of the content.
        boolean saveRes = activity.saveImageToGallery(content.getShareImg());
        if (callback != null) {
          callback.onShareResult(11, 31, saveRes);
        }
        break;
      case R.id.tvCancel:
        activity.dismissDialog(activity.confirmDialog);
        if (callback != null) {
          // The cancel branch reports false whatever happened before.
          callback.onShareResult(11, 30, false);
        }
        break;
      default:
        break;
    }
  }
}
