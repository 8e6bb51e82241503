/*
 * Runnable from the H5 fragment's JsBridge that opens NewsDetailActivity with a NewsPageBean. The
 * bean holds the URL and the visual URL that Urls builds from it.
 */
package com.sellano.cfw.ui.base;

import android.text.TextUtils;

import com.sellano.cfw.bean.local.NewsPageBean;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;

import app.api.Urls;

class OpenLockedNewsTask implements Runnable {
    final H5Fragment.JsBridge bridge;
    final String url;
    final String lockFlag;

    OpenLockedNewsTask(H5Fragment.JsBridge bridge, String url, String lockFlag) {
        this.bridge = bridge;
        this.url = url;
        this.lockFlag = lockFlag;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(url) && bridge.fragment.getActivity() != null) {
            NewsPageBean page = new NewsPageBean(url, null, Urls.buildVisualUrl(url));
            // Only the exact strings "1" and "true" lock the page; null, "0" or "TRUE" leave it
            // unlocked.
            page.setLocked("1".equals(lockFlag) || "true".equals(lockFlag));
            NewsDetailActivity.startPage(bridge.fragment.getActivity(), page);
        }
    }
}
