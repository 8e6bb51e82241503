/*
 * Shows or hides the clear button on the forgot-password screen whenever its watched text changes.
 * An empty text hides the button and any text shows it. Only afterTextChanged does any work.
 */
package com.sellano.cfw.ui.auth.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class ClearInputTextWatcher implements TextWatcher {
    final ForgetPasswordActivity activity;

    ClearInputTextWatcher(ForgetPasswordActivity forgetPasswordActivity) {
        activity = forgetPasswordActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // INVISIBLE, not GONE, keeps the button's space in the layout, so the input does not shift
        // as the first character is typed or the last is deleted.
        if (editable.toString().isEmpty()) {
            // Visibility is set only when it differs from the target state, so repeated keystrokes
            // do not make redundant view calls.
            if (activity.ivClearAccount.getVisibility() != View.INVISIBLE) {
                activity.ivClearAccount.setVisibility(View.INVISIBLE);
            }
        } else {
            if (activity.ivClearAccount.getVisibility() != View.VISIBLE) {
                activity.ivClearAccount.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
