/*
 * Reacts to edits in IndexSearchActivity's search field, after each change only. An empty field
 * hides the clear icon and shows the keyword list again. Any text makes the clear icon visible.
 */
package com.sellano.cfw.ui.index.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

//搜索输入框内容监听
class IndexSearchTextWatcher implements TextWatcher {

    final IndexSearchActivity activity;

    IndexSearchTextWatcher(IndexSearchActivity activity) {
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
        // TextUtils.isEmpty treats both null and zero length as empty.
        if (TextUtils.isEmpty(s)) {
            // INVISIBLE keeps the icon's layout space. The check skips setVisibility when the
            // state already matches.
            if (this.activity.ivSearchClear.getVisibility() != View.INVISIBLE) {
                this.activity.ivSearchClear.setVisibility(View.INVISIBLE);
            }
            // The keyword list is shown on every edit that leaves the field empty.
            this.activity.showKeywordList();
        } else {
            if (this.activity.ivSearchClear.getVisibility() != View.VISIBLE) {
                this.activity.ivSearchClear.setVisibility(View.VISIBLE);
            }
        }
    }
}
