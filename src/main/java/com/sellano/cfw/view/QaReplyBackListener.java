/*
 * Back-key hook for the reply field: cancels the reply dialog and returns false.
 */
package com.sellano.cfw.view;

class QaReplyBackListener implements KeyPreImeEditText.KeyBackListener {

  private final QaReplyDialog dialog;

  QaReplyBackListener(QaReplyDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean onBack() {
    dialog.cancel();
    return false;
  }

}
