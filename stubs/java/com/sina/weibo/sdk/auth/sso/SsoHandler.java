// Stand-in for the Weibo 4.x SDK's SsoHandler (com.sina.weibo.sdk.auth.sso, not served): no Weibo here,
// so authorize only records the request (lastRequest, listener); a test answers through the listener.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.WbAuthListener;

public class SsoHandler {
    public static SsoHandler lastRequest;
    public final Activity activity;
    public WbAuthListener listener;

    public SsoHandler(Activity activity) {
        this.activity = activity;
    }

    public void authorize(WbAuthListener listener) {
        this.listener = listener;
        lastRequest = this;
    }

    // No sign-in screen is ever started, so no activity result belongs to it.
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
