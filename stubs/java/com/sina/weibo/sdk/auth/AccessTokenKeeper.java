// Stand-in for the Weibo 4.x SDK's AccessTokenKeeper (com.sina.weibo.sdk.auth, not served): keeps the
// token in the shared preferences "weibo_token" (keys "token", "expires_time").
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AccessTokenKeeper {
    public static void writeAccessToken(Context context, Oauth2AccessToken token) {
        context.getSharedPreferences("weibo_token", Context.MODE_PRIVATE).edit()
                .putString("token", token.token).putLong("expires_time", token.expiresTime).apply();
    }
}
