/*
 * Release-button handler: passes the comment field's trimmed text to the dialog's callback, does
 * nothing when there is none, and leaves the dialog open.
 */
package com.sellano.cfw.view;

import android.view.View;

import com.sellano.cfw.app.TextFormatter;

class LookCommentReleaseListener implements View.OnClickListener {

  private final LookCommentDialog dialog;

  LookCommentReleaseListener(LookCommentDialog dialog) {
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
