/*
 * Handles the progress dialog's cancel button: it closes the dialog, sets the manager's shared
 * cancelled flag so the download thread's loop stops, and reports onDismissed(false, true).
 */
package app.common;

import android.content.DialogInterface;

class ForceCancelListener implements DialogInterface.OnClickListener {

    final UpdateManager updateManager;

    ForceCancelListener(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        updateManager.cancelled = true;
        if (updateManager.callback != null) {
            updateManager.callback.onDismissed(false, true);
        }
    }
}
