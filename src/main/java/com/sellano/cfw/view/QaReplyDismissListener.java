/*
 * On each dismissal of the reply dialog, calls the shared soft-keyboard toggle with false for the
 * dialog's context.
 */
package com.sellano.cfw.view;

import android.content.DialogInterface;

import app.ui.dialog.CommonUtils;

class QaReplyDismissListener implements DialogInterface.OnDismissListener {

  private final QaReplyDialog dialog;

  QaReplyDismissListener(QaReplyDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onDismiss(DialogInterface dialogInterface) {
    CommonUtils.toggleSoftKeyboard(dialog.getContext(), false);
  }
}
