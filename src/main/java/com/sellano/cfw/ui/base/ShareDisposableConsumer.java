/*
 * Consumer given the share subscription's Disposable. It shows the activity's loading dialog with
 * a ShareCancelListener, so cancelling the dialog drops the subscription kept in
 * activity.disposable.
 */
package com.sellano.cfw.ui.base;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ShareDisposableConsumer implements Consumer<Disposable> {
  final BaseShareActivity activity;

  ShareDisposableConsumer(BaseShareActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Disposable disposable) throws Exception {
    activity.showLoadingDialog(new ShareCancelListener(this));
  }
}
