/*
 * Enables or disables CommitTextActivity's tvFunction after every edit of the watched text, and
 * reads that field directly from the activity.
 */
package com.sellano.cfw.ui.index.activity;

import android.text.Editable;
import android.text.TextWatcher;

//输入内容监听：有内容才可提交
class CommitTextWatcher implements TextWatcher {

    final CommitTextActivity activity;

    CommitTextWatcher(CommitTextActivity activity) {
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
        // Trimming comes before the length check: "  " gives 0 and disables the view, while " a "
        // gives 1 and enables it.
        activity.tvFunction.setEnabled(s.toString().trim().length() > 0);
    }
}
