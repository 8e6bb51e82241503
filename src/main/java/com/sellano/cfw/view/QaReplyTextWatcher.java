/*
 * Keeps the reply submit button enabled only while the field holds non-whitespace text.
 */
package com.sellano.cfw.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

class QaReplyTextWatcher implements TextWatcher {
  private final QaReplyDialog dialog;
  private final TextView submitButton;

  QaReplyTextWatcher(QaReplyDialog dialog, TextView submitButton) {
    this.dialog = dialog;
    this.submitButton = submitButton;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Trimming makes text such as "   " count as empty; setEnabled is called only on an actual
    // change of state.
    if (TextUtils.isEmpty(s.toString().trim())) {
      if (submitButton.isEnabled()) {
        submitButton.setEnabled(false);
      }
    } else {
      if (!submitButton.isEnabled()) {
        submitButton.setEnabled(true);
      }
    }
  }
}
