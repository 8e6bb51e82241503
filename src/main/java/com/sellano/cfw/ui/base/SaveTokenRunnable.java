/*
 * Runs on the UI thread after a Weibo login. It stores the token in the activity and saves it with
 * AccessTokenKeeper only if its session is valid. It then shares the content the activity kept,
 * even when the token is not valid.
 */
package com.sellano.cfw.ui.base;

import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;

import app.common.ShareHelper;

class SaveTokenRunnable implements Runnable {
    final BaseShareActivity activity;
    final Oauth2AccessToken token;

    SaveTokenRunnable(BaseShareActivity activity, Oauth2AccessToken token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public void run() {
        activity.accessToken = token;
        if (activity.accessToken.isSessionValid()) {
            AccessTokenKeeper.writeAccessToken(activity, activity.accessToken);
        }
        ShareHelper.shareToWeibo(activity, activity.shareContent);
    }
}
