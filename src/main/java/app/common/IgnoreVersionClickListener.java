/*
 * Closes the upgrade dialog and stores the offered version code under "ignore_upgrade", which
 * UpdateCheckObserver compares against on later ignorable checks to skip that exact version.
 */
package app.common;

import android.view.View;

class IgnoreVersionClickListener implements View.OnClickListener {

    final UpdateManager manager;
    final int ignoredVersion;

    IgnoreVersionClickListener(UpdateManager updateManager, int version) {
        this.manager = updateManager;
        this.ignoredVersion = version;
    }

    @Override
    public void onClick(View v) {
        manager.upgradeDialog.dismiss();
        PrefsUtil.putInt(manager.context, "ignore_upgrade", ignoredVersion);
    }
}
