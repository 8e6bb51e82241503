/*
 * Back-key hook for the comment field: dismisses the comment dialog, which hides the keyboard,
 * then returns false.
 */
package com.sellano.cfw.view;

class LookCommentBackListener implements KeyPreImeEditText.KeyBackListener {

  private final LookCommentDialog dialog;

  LookCommentBackListener(LookCommentDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean onBack() {
    dialog.dismiss();
    return false;
  }

}
