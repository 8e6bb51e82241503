// Stand-in for X5's com.tencent.smtt.sdk.CookieManager: works on android.webkit.CookieManager, the page view's cookies.
package com.tencent.smtt.sdk;

public class CookieManager {
    private static final CookieManager instance = new CookieManager();

    public static CookieManager getInstance() {
        return instance;
    }

    public void removeAllCookie() {
        android.webkit.CookieManager.getInstance().removeAllCookie();
    }
}
