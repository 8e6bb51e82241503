/*
 * Cancel handler for the submit loading dialog; passes the current submitDisposable, which holds
 * either the upload or the report post, to the activity's removeDisposable.
 */
package com.sellano.cfw.ui.rumor.activity;

import android.content.DialogInterface;

class UploadCancelListener implements DialogInterface.OnCancelListener {
    final RumorReportActivity activity;
    UploadCancelListener(RumorReportActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCancel(DialogInterface dialog) {
        activity.removeDisposable(activity.submitDisposable);
    }
}
