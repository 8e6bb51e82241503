/*
 * Observer for loading share content in BaseShareTitleActivity. It registers its subscription and
 * stores it in activity.disposable for the cancel listeners, then shows the share dialog with the
 * result.
 */
package com.sellano.cfw.ui.base;

import com.sellano.cfw.bean.local.ShareContent;

import app.net.callback.LoadingObserver;
import io.reactivex.disposables.Disposable;

class ShareTitleObserver extends LoadingObserver<ShareContent> {
  final BaseShareTitleActivity activity;

  ShareTitleObserver(BaseShareTitleActivity activity) {
    this.activity = activity;
  }

  @Override protected void track(Disposable d) {
    activity.addDisposable(d);
    activity.disposable = d;
  }

  @Override protected boolean handle(ShareContent content) throws Exception {
    // Loading is hidden first, so the share dialog does not open on top of it.
    activity.dismissLoading();
    activity.showShareDialog(content);
    return true;
  }

  @Override protected void onFinished(boolean isSuccess) {
    super.onFinished(isSuccess);
    // Hiding again on finish covers failures, where handle never ran.
    activity.dismissLoading();
  }
}
