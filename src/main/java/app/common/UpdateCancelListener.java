/*
 * Cancel button of the download-failed dialog: closes it and reports onDismissed(false, true),
 * leaving the manager's cancelled flag unchanged.
 */
package app.common;

import android.content.DialogInterface;

class UpdateCancelListener implements DialogInterface.OnClickListener {
    final UpdateManager updateManager;

    UpdateCancelListener(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (this.updateManager.callback != null) {
            this.updateManager.callback.onDismissed(false, true);
        }
    }
}
