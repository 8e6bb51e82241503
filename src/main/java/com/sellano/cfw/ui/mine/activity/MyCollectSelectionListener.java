/*
 * Keeps the action bar text in step with the collect list's selection. The delete label shows the
 * selected count, and the select-all label switches to deselect once every row is selected.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;

import com.sellano.acfw.R;
import com.sellano.cfw.module.interf.SelectionListener;

class MyCollectSelectionListener implements SelectionListener {
    final MyCollectActivity activity;

    MyCollectSelectionListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(View sender, int index, boolean isChecked, int totalCount, int selectedCount) {
        activity.tvDelete.setText(activity.getString(R.string.text_delete_count_format, selectedCount));
        // For example, 4 rows with 4 selected shows deselect-all, while 4 rows with 3 selected
        // shows select-all.
        if (totalCount == selectedCount) {
            activity.tvSelectAll.setText(R.string.text_deselect_all);
        } else {
            activity.tvSelectAll.setText(R.string.text_select_all);
        }
    }
}
