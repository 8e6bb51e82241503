/*
 * Keeps the clear icon of UpdateNicknameActivity visible only while the nickname field holds text.
 */
package com.sellano.cfw.ui.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class NicknameTextWatcher implements TextWatcher {
    final UpdateNicknameActivity activity;

    NicknameTextWatcher(UpdateNicknameActivity activity) {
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
        // Empty text hides the icon as INVISIBLE, which keeps its space in the layout; any text,
        // even a single space, shows it.
        if (s.toString().isEmpty()) {
            // Visibility changes only when it differs, which avoids redundant updates on every
            // keystroke.
            if (activity.ivClear.getVisibility() != View.INVISIBLE) {
                activity.ivClear.setVisibility(View.INVISIBLE);
            }
        } else {
            if (activity.ivClear.getVisibility() != View.VISIBLE) {
                activity.ivClear.setVisibility(View.VISIBLE);
            }
        }
    }
}
