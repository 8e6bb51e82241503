/*
 * Starts a search when the soft keyboard's search action is pressed. It passes the trimmed text of
 * the activity's search field to search().
 */
package com.sellano.cfw.ui.index.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.sellano.cfw.app.TextFormatter;

//搜索键盘监听
class IndexSearchEditorActionListener implements TextView.OnEditorActionListener {

    final IndexSearchActivity activity;

    IndexSearchEditorActionListener(IndexSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes only the search action. Any other action returns false and falls
        // through to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            this.activity.search(TextFormatter.getTrimmedText(this.activity.etSearchContent));
            return true;
        }
        return false;
    }
}
