/*
 * Retry button of the download-failed dialog: closes it and calls showProgressDialog, which opens
 * a new progress dialog and starts the download again from an empty file.
 */
package app.common;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {

    final UpdateManager manager;

    RetryClickListener(UpdateManager updateManager) {
        this.manager = updateManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        manager.showProgressDialog();
    }

}
