/*
 * Runnable that sets BaseShareRefreshListActivity's access token and saves it with
 * AccessTokenKeeper only when its session is valid. It then calls ShareHelper.shareToWeibo with
 * activity.shareContent.
 */
package com.sellano.cfw.ui.base;

import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;

import app.common.ShareHelper;

class ShareTokenRunnable implements Runnable {
  final BaseShareRefreshListActivity activity;
  final Oauth2AccessToken token;

  ShareTokenRunnable(BaseShareRefreshListActivity activity, Oauth2AccessToken token) {
    this.activity = activity;
    this.token = token;
  }

  @Override public void run() {
    // token must be non-null, because isSessionValid is called on it right after.
    activity.accessToken = token;
    // The share call below runs whether or not the token was saved.
    if (activity.accessToken.isSessionValid()) {
      AccessTokenKeeper.writeAccessToken(activity, activity.accessToken);
    }
    ShareHelper.shareToWeibo(activity, activity.shareContent);
  }
}
