/*
 * Submit-button handler: hands the reply field's trimmed text to the dialog's callback, if any,
 * without closing the dialog.
 */
package com.sellano.cfw.view;

import android.view.View;

import com.sellano.cfw.app.TextFormatter;

class QaReplySubmitListener implements View.OnClickListener {

  private final QaReplyDialog dialog;

  QaReplySubmitListener(QaReplyDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    if (dialog.callback != null) {
      final String editable = TextFormatter.getTrimmedText(dialog.editText);
      dialog.callback.onSubmit(editable);
    }
  }
}
