/*
 * Runnable that stores a received OAuth token on BaseShareTitleActivity and saves it through
 * AccessTokenKeeper when its session is valid. It then calls ShareHelper.shareToWeibo with
 * activity.shareContent.
 */
package com.sellano.cfw.ui.base;

import com.sina.weibo.sdk.auth.AccessTokenKeeper;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;

import app.common.ShareHelper;

class ShareTitleTokenRunnable implements Runnable {
  final BaseShareTitleActivity activity;
  final Oauth2AccessToken token;

  ShareTitleTokenRunnable(BaseShareTitleActivity activity, Oauth2AccessToken token) {
    this.activity = activity;
    this.token = token;
  }

  @Override public void run() {
    // token must be non-null, because isSessionValid is called on it next.
    activity.accessToken = token;
    // An invalid token stays in memory but is not saved, and sharing is still attempted.
    if (activity.accessToken.isSessionValid()) {
      AccessTokenKeeper.writeAccessToken(activity, activity.accessToken);
    }
    ShareHelper.shareToWeibo(activity, activity.shareContent);
  }
}
