// Stand-in for the Weibo 4.x SDK's WbShareHandler (com.sina.weibo.sdk.share, not served): no Weibo here,
// so a share is only recorded in shared.
package com.sina.weibo.sdk.share;

import android.app.Activity;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

import java.util.ArrayList;
import java.util.List;

public class WbShareHandler {
    public static final List<WeiboMultiMessage> shared = new ArrayList<>();

    public WbShareHandler(Activity activity) {
    }

    public void registerApp() {
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        shared.add(message);
    }
}
