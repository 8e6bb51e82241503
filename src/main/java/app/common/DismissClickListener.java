/*
 * Closes the manager's upgrade dialog from its plain cancel button, without telling the callback
 * or recording anything in preferences.
 */
package app.common;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final UpdateManager updateManager;

    DismissClickListener(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void onClick(View v) {
        updateManager.upgradeDialog.dismiss();
    }
}
