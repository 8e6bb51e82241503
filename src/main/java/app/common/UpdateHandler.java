/*
 * Runs download-thread events on the thread whose Looper was current when the manager was built.
 * Message 1 pushes the manager's progress into the bar. Message 2 reports onDismissed(true, false)
 * and then installs the APK. Message 3 offers a retry.
 */
package app.common;

import android.os.Handler;
import android.os.Message;

class UpdateHandler extends Handler {

    final UpdateManager manager;

    UpdateHandler(UpdateManager updateManager) {
        this.manager = updateManager;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                manager.progressBar.setProgress(manager.progress);
                break;
            case 2:
                if (manager.callback != null) {
                    manager.callback.onDismissed(true, false);
                }
                manager.installDownloadedApk();
                break;
            case 3:
                manager.showRetryDialog();
                break;
        }
    }
}
