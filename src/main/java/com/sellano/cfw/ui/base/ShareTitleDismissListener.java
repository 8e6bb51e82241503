/*
 * Cancel listener, despite its name, for BaseShareTitleActivity's loading dialog. It removes, and
 * so disposes, the subscription kept in activity.disposable.
 */
package com.sellano.cfw.ui.base;

import android.content.DialogInterface;

class ShareTitleDismissListener implements DialogInterface.OnCancelListener {
  final ShareTitleSubscribeConsumer owner;

  ShareTitleDismissListener(ShareTitleSubscribeConsumer owner) {
    this.owner = owner;
  }

  @Override public void onCancel(DialogInterface dialogInterface) {
    owner.activity.removeDisposable(owner.activity.disposable);
  }
}
