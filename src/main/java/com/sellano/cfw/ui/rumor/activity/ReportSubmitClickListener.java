/*
 * Confirm-dialog handler that starts the submit flow by uploading the image paths the report image
 * adapter holds.
 */
package com.sellano.cfw.ui.rumor.activity;

import android.view.View;

class ReportSubmitClickListener implements View.OnClickListener {
    final RumorReportActivity activity;

    ReportSubmitClickListener(RumorReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.uploadImages(activity.imageAdapter.getImagePaths());
    }
}
