// Stand-in for X5's com.tencent.smtt.sdk.QbSdk: no X5 core is downloaded or loaded; the web views here are
// android's own, so initialisation finishes at once and reports that the system web view is used.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        /** isX5: whether pages show in an X5 core (false: in the system web view). */
        void onViewInitFinished(boolean isX5);
    }

    /** Whether the app allows the core download over mobile data (there is no download here). */
    static boolean downloadWithoutWifi;

    public static void setDownloadWithoutWifi(boolean allowed) {
        downloadWithoutWifi = allowed;
    }

    /**
     * Calls back before returning; X5 calls back asynchronously.
     */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        callback.onCoreInitFinished();
        callback.onViewInitFinished(false);
    }
}
