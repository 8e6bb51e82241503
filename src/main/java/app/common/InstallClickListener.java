/*
 * Confirm button of the upgrade dialog: closes it and hands control to the callback's onConfirm,
 * without starting any download itself.
 */
package app.common;

import android.view.View;

class InstallClickListener implements View.OnClickListener {

    final UpdateManager manager;

    InstallClickListener(UpdateManager updateManager) {
        this.manager = updateManager;
    }

    @Override
    public void onClick(View v) {
        manager.upgradeDialog.dismiss();
        if (manager.callback != null) {
            manager.callback.onConfirm();
        }
    }
}
