/*
 * Observer that waits for ShareClickListener's content to be prepared, then runs the action chosen
 * by the clicked view's id on that listener's activity. Every branch first dismisses
 * activity.confirmDialog. The share actions take owner.content.
 */
package com.sellano.cfw.ui.base;

import android.view.View;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.local.ShareContent;

import app.net.callback.LoadingObserver;
import app.common.ShareHelper;
import io.reactivex.disposables.Disposable;

class ShareOptionObserver extends LoadingObserver<ShareContent> {
  final ShareClickListener owner;
  final View view;

  ShareOptionObserver(ShareClickListener owner, View view) {
    this.owner = owner;
    this.view = view;
  }

  @Override protected void track(Disposable d) {
    // Only registers the subscription; unlike ShareActivityObserver, it leaves activity.disposable
    // unchanged.
    owner.activity.addDisposable(d);
  }

  @Override protected boolean handle(ShareContent content) throws Exception {
    // Ids other than the six listed match default and do nothing.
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
        // The boolean picks the shareToQq target: true for llShareQq, false for llShareQzong.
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
