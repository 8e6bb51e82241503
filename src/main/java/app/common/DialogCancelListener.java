/*
 * Reports a cancelled progress dialog to the update manager's callback as onDismissed(false,
 * true), and does nothing once that callback has been cleared.
 */
package app.common;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    final UpdateManager manager;

    DialogCancelListener(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (this.manager.callback != null) {
            this.manager.callback.onDismissed(false, true);
        }
    }

}
