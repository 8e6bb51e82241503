/*
 * Cancel-button handler: cancels the reply dialog, which also fires its dismiss listener.
 */
package com.sellano.cfw.view;

import android.view.View;

class QaReplyCancelListener implements View.OnClickListener {

  private final QaReplyDialog dialog;

  QaReplyCancelListener(QaReplyDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.cancel();
  }

}
