/*
 * Rewrites UpdateProfileActivity's tvContentCount after every edit of the watched text, using a
 * format string resource filled with the current length and 30.
 */
package com.sellano.cfw.ui.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.sellano.acfw.R;

/**
 * Keeps the signature counter current against the fixed limit of 30.
 */
class UpdateProfileTextWatcher implements TextWatcher {
    final UpdateProfileActivity activity;

    UpdateProfileTextWatcher(UpdateProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The length counts every char, spaces included: 12 chars become the format arguments 12
        // and 30. Typing is not stopped here.
        activity.tvContentCount.setText(activity.getString(R.string.text_fractional_number_format, s.length(), 30));
    }
}
