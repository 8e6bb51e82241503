/*
 * Loading-dialog cancel listener that removes the share subscription ShareActivityObserver stored
 * in activity.disposable; removal also disposes it.
 */
package com.sellano.cfw.ui.base;

import android.content.DialogInterface;

class ShareCancelListener implements DialogInterface.OnCancelListener {
  final ShareDisposableConsumer owner;

  ShareCancelListener(ShareDisposableConsumer owner) {
    this.owner = owner;
  }

  @Override public void onCancel(DialogInterface dialogInterface) {
    owner.activity.removeDisposable(owner.activity.disposable);
  }
}
