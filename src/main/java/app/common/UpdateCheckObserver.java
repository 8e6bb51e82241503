/*
 * Receives the parsed version map and decides whether to offer an upgrade. It stores the
 * subscription and the download URL on the manager, so cancelUpdate can dispose the check and the
 * download thread can find its address.
 */
package app.common;

import android.text.TextUtils;

import java.util.Map;

import io.reactivex.disposables.Disposable;

class UpdateCheckObserver implements io.reactivex.Observer<Map<String, String>> {
    final UpdateManager manager;
    final UpdateManager.UpdateCallback callback;
    final boolean allowIgnore;

    UpdateCheckObserver(UpdateManager manager, boolean allowIgnore, UpdateManager.UpdateCallback callback) {
        this.manager = manager;
        this.allowIgnore = allowIgnore;
        this.callback = callback;
    }

    public void onComplete() {

    }

    /**
     * Errors go through the manager's current callback, which cancelUpdate clears, so a failure
     * after cancelling reports nothing.
     */
    public void onError(Throwable e) {
        if (this.manager.callback != null) {
            this.manager.callback.onCheckResult(false, false);
        }
    }

    public void onSubscribe(Disposable d) {
        this.manager.disposable = d;
    }

    public void onNext(Map<String, String> result) {
        int latestVersionCode = 0;
        int currentVersionCode = 0;
        if (result != null) {
            try {
                // A missing or non-numeric "version" leaves latestVersionCode at 0, which makes
                // hasUpdate false below.
                latestVersionCode = Integer.valueOf(result.get("version")).intValue();
                currentVersionCode = this.manager.getVersionCode();
            } catch (Exception e) {
                // an unparsable version counts as no update
            }
            // Once the update is cancelled, a late result is dropped entirely: no URL is stored
            // and no callback fires.
            if (!this.manager.cancelled) {
                this.manager.downloadUrl = result.get("url");
                // An update needs a positive server version, higher than the installed code, plus
                // a non-empty URL. For example, version "25" with installed code 24 and a URL
                // gives true, while version "24" or an empty URL gives false.
                boolean hasUpdate = latestVersionCode > 0 && latestVersionCode > currentVersionCode && !TextUtils.isEmpty(this.manager.downloadUrl);
                if (!hasUpdate) {
                    if (this.callback != null) {
                        this.callback.onCheckResult(true, false);
                    }
                } else if (!this.allowIgnore || latestVersionCode != PrefsUtil.getInt2(this.manager.context, "ignore_upgrade", 0)) {
                    if (!this.allowIgnore) {
                        if (this.callback != null) {
                            this.callback.onCheckResult(true, true);
                        }
                    }
                    this.manager.showUpgradeDialog(
                            this.allowIgnore,
                            result.get("forceupdate"),
                            result.get("versionName"),
                            latestVersionCode,
                            result.get("showmessage")
                    );
                }
            }
        }
    }

}
