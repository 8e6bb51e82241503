/*
 * Observer that waits for ShareTitleClickListener's content to be prepared, then performs the
 * action for the clicked view's id on BaseShareTitleActivity. Each branch dismisses
 * activity.confirmDialog before acting, and the share calls use owner.content.
 */
package com.sellano.cfw.ui.base;

import android.view.View;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.local.ShareContent;

import app.net.callback.LoadingObserver;
import app.common.ShareHelper;
import io.reactivex.disposables.Disposable;

class ShareTitleOptionObserver extends LoadingObserver<ShareContent> {
  final ShareTitleClickListener owner;
  final View view;

  ShareTitleOptionObserver(ShareTitleClickListener owner, View view) {
    this.owner = owner;
    this.view = view;
  }

  @Override protected void track(Disposable d) {
    // Only adds the subscription to the activity; activity.disposable keeps its previous value.
    owner.activity.addDisposable(d);
  }

  @Override protected boolean handle(ShareContent content) throws Exception {
    // Unlisted ids reach default and do nothing.
    switch (view.getId()) {
      case R.id.llShareWechat:
        owner.activity.dismissDialog(owner.activity.confirmDialog);
        owner.activity.shareToWxSession(owner.content);
        break;
      case R.id.llShareFriend:
        owner.activity.dismissDialog(owner.activity.confirmDialog);
        owner.activity.shareToWxTimeline(owner.content);
        break;
      case R.id.llShareWeibo:
        owner.activity.dismissDialog(owner.activity.confirmDialog);
        owner.activity.authorizeWeibo(owner.content);
        break;
      case R.id.llShareQq:
        owner.activity.dismissDialog(owner.activity.confirmDialog);
        // The boolean selects the shareToQq target: true for llShareQq, false for llShareQzong.
        ShareHelper.shareToQq(owner.activity, owner.content, true);
        break;
      case R.id.llShareQzong:
        owner.activity.dismissDialog(owner.activity.confirmDialog);
        ShareHelper.shareToQq(owner.activity, owner.content, false);
        break;
      case R.id.tvCancel:
        owner.activity.dismissDialog(owner.activity.confirmDialog);
        break;
      default:
        break;
    }
    return false;
  }
}
