/*
 * Consumer given the share subscription's Disposable. It opens BaseShareTitleActivity's loading
 * dialog with a ShareTitleCancelListener, so cancelling the dialog drops the subscription in
 * activity.disposable.
 */
package com.sellano.cfw.ui.base;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ShareTitleDisposableConsumer implements Consumer<Disposable> {
  final BaseShareTitleActivity activity;

  ShareTitleDisposableConsumer(BaseShareTitleActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Disposable disposable) throws Exception {
    activity.showLoadingDialog(new ShareTitleCancelListener(this));
  }
}
