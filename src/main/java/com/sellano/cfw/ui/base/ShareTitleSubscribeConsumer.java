/*
 * Consumer given the share subscription's Disposable. It shows BaseShareTitleActivity's loading
 * dialog with a ShareTitleDismissListener, so cancelling the dialog removes activity.disposable.
 */
package com.sellano.cfw.ui.base;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ShareTitleSubscribeConsumer implements Consumer<Disposable> {
  final BaseShareTitleActivity activity;

  ShareTitleSubscribeConsumer(BaseShareTitleActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Disposable disposable) throws Exception {
    activity.showLoadingDialog(new ShareTitleDismissListener(this));
  }
}
