/*
 * Click handler for the report image grid: only a tap on an empty-string entry opens the image
 * picker, and taps on entries that hold an image path do nothing.
 */
package com.sellano.cfw.ui.rumor.activity;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ReportImageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RumorReportActivity activity;

    ReportImageItemClickListener(RumorReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (TextUtils.isEmpty(activity.imageAdapter.getItem(position))) {
            activity.openImagePicker();
        }
    }
}
