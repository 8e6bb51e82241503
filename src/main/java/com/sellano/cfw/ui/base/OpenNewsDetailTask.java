/*
 * Runnable from the H5 fragment's JsBridge that opens NewsDetailActivity. The raw URL goes in the
 * id position, the title is null, and the last argument is the visual URL that Urls builds.
 */
package com.sellano.cfw.ui.base;

import android.text.TextUtils;

import com.sellano.cfw.ui.common.activity.NewsDetailActivity;

import app.api.Urls;

class OpenNewsDetailTask implements Runnable {
    final H5Fragment.JsBridge bridge;
    final String url;

    OpenNewsDetailTask(H5Fragment.JsBridge bridge, String url) {
        this.bridge = bridge;
        this.url = url;
    }

    @Override
    public void run() {
        // An empty URL or a detached fragment opens nothing.
        if (!TextUtils.isEmpty(url) && bridge.fragment.getActivity() != null) {
            NewsDetailActivity.startWithUrl(bridge.fragment.getActivity(), url, null, Urls.buildVisualUrl(url));
        }
    }
}
