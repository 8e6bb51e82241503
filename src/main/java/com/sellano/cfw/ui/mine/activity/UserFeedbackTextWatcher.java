/*
 * Enables a feedback screen's action control only while the input is non-empty, and refreshes its
 * character counter after every edit.
 */
package com.sellano.cfw.ui.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.sellano.acfw.R;

class UserFeedbackTextWatcher implements TextWatcher {
    final UserFeedbackActivity activity;

    UserFeedbackTextWatcher(UserFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.length() > 0) {
            // The enable call is skipped when the control is already enabled.
            if (!activity.tvFunction.isEnabled())
                activity.tvFunction.setEnabled(true);
        } else {
            // Clearing the input disables the control again.
            activity.tvFunction.setEnabled(false);
        }
        // Typing "hello" passes 5 and 100 to the fraction format; 100 is fixed here and is not
        // read from the input field.
        activity.tvFeedbackCount.setText(activity.getString(R.string.text_fractional_number_format,
                editable.toString().length(), 100));
    }
}
