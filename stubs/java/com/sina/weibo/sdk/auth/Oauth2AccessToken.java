// Stand-in for the Weibo 4.x SDK's Oauth2AccessToken (com.sina.weibo.sdk.auth, not served): a token and
// the time (ms) it expires; valid while it is non-empty and not expired.
package com.sina.weibo.sdk.auth;

import android.text.TextUtils;

public class Oauth2AccessToken {
    public final String token;
    public final long expiresTime;

    public Oauth2AccessToken(String token, long expiresTime) {
        this.token = token;
        this.expiresTime = expiresTime;
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(token) && System.currentTimeMillis() < expiresTime;
    }
}
