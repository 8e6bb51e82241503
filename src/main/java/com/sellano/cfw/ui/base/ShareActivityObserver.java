/*
 * Observer for loading share content in BaseShareActivity. It registers its subscription with the
 * activity and opens the share dialog with the result. track also stores the subscription in
 * activity.disposable, so that ShareCancelListener can remove it.
 */
package com.sellano.cfw.ui.base;

import com.sellano.cfw.bean.local.ShareContent;

import app.net.callback.LoadingObserver;
import io.reactivex.disposables.Disposable;

class ShareActivityObserver extends LoadingObserver<ShareContent> {
  final BaseShareActivity activity;

  ShareActivityObserver(BaseShareActivity activity) {
    this.activity = activity;
  }

  @Override protected void track(Disposable d) {
    activity.addDisposable(d);
    activity.disposable = d;
  }

  @Override protected boolean handle(ShareContent content) throws Exception {
    // Loading is hidden before the share dialog opens, so the two dialogs never overlap.
    activity.dismissLoading();
    activity.showShareDialog(content);
    return true;
  }

  @Override protected void onFinished(boolean isSuccess) {
    super.onFinished(isSuccess);
    // Loading is hidden again on finish, which covers failures where handle never ran.
    activity.dismissLoading();
  }
}
