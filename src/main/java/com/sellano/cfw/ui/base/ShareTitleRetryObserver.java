/*
 * Observer for BaseShareTitleActivity with the same steps as ShareTitleObserver. It tracks the
 * subscription in activity.disposable, hides loading, shows the share dialog with the result, and
 * hides loading again when finished.
 */
package com.sellano.cfw.ui.base;

import com.sellano.cfw.bean.local.ShareContent;

import app.net.callback.LoadingObserver;
import io.reactivex.disposables.Disposable;

class ShareTitleRetryObserver extends LoadingObserver<ShareContent> {
  final BaseShareTitleActivity activity;

  ShareTitleRetryObserver(BaseShareTitleActivity activity) {
    this.activity = activity;
  }

  @Override protected void track(Disposable d) {
    activity.addDisposable(d);
    activity.disposable = d;
  }

  @Override protected boolean handle(ShareContent content) throws Exception {
    activity.dismissLoading();
    // The share dialog opens only after loading is dismissed on the line above.
    activity.showShareDialog(content);
    return true;
  }

  @Override protected void onFinished(boolean isSuccess) {
    super.onFinished(isSuccess);
    // This dismiss covers the failure path, where handle is never called.
    activity.dismissLoading();
  }
}
