/*
 * Cancel listener for BaseShareTitleActivity's loading dialog. It removes, and so disposes, the
 * subscription stored in activity.disposable.
 */
package com.sellano.cfw.ui.base;

import android.content.DialogInterface;

class ShareTitleCancelListener implements DialogInterface.OnCancelListener {
  final ShareTitleDisposableConsumer owner;

  ShareTitleCancelListener(ShareTitleDisposableConsumer owner) {
    this.owner = owner;
  }

  @Override public void onCancel(DialogInterface dialogInterface) {
    owner.activity.removeDisposable(owner.activity.disposable);
  }
}
