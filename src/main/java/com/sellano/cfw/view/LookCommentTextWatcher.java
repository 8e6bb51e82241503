/*
 * Keeps the release button enabled only while the comment field holds something other than
 * whitespace.
 */
package com.sellano.cfw.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

class LookCommentTextWatcher implements TextWatcher {
  private final LookCommentDialog dialog;
  private final Button releaseButton;

  LookCommentTextWatcher(LookCommentDialog dialog, Button releaseButton) {
    this.dialog = dialog;
    this.releaseButton = releaseButton;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Whitespace-only text counts as empty, so "  " disables the button; setEnabled is called only
    // when the state actually changes.
    if (TextUtils.isEmpty(s.toString().trim())) {
      if (releaseButton.isEnabled()) {
        releaseButton.setEnabled(false);
      }
    } else {
      if (!releaseButton.isEnabled()) {
        releaseButton.setEnabled(true);
      }
    }
  }
}
