/*
 * Keeps the account field's clear icon in step with its text. The icon is hidden when the field is
 * empty and shown once it holds any character.
 */
package com.sellano.cfw.ui.auth.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class LoginAccountTextWatcher implements TextWatcher {
    final LoginActivity activity;

    LoginAccountTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        // s.toString() is never null, so this is a zero-length check.
        if (TextUtils.isEmpty(s.toString())) {
            // Only GONE and VISIBLE are switched. An icon set to INVISIBLE elsewhere matches
            // neither branch and is left as it is.
            if (activity.ivClearAccount.getVisibility() == View.VISIBLE) {
                activity.ivClearAccount.setVisibility(View.GONE);
            }
        } else {
            if (activity.ivClearAccount.getVisibility() == View.GONE) {
                activity.ivClearAccount.setVisibility(View.VISIBLE);
            }
        }
    }
}
