// Stand-in for X5's com.tencent.smtt.sdk.CookieSyncManager: creates android.webkit.CookieSyncManager's instance.
package com.tencent.smtt.sdk;

import android.content.Context;

public class CookieSyncManager {
    private static CookieSyncManager instance;

    public static synchronized CookieSyncManager createInstance(Context context) {
        android.webkit.CookieSyncManager.createInstance(context);
        if (instance == null) instance = new CookieSyncManager();
        return instance;
    }
}
