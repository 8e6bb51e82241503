/*
 * Runnable holding the H5 fragment's JsBridge and the arguments for opening a detail screen. It
 * does nothing if the fragment has no activity or the id or URL is empty. The "news" content type
 * opens NewsDetailActivity with tracking parameters stripped from the URL. That URL is passed
 * directly, or inside a NewsPageBean when the page data reports a brand source. Any other type
 * opens ActivityH5NewsDetail.
 */
package com.sellano.cfw.ui.base;

import android.text.TextUtils;

import com.sellano.cfw.bean.local.NewsPageBean;
import com.sellano.cfw.ui.caifuhao.activity.ActivityH5NewsDetail;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;

class OpenDetailTask implements Runnable {
    final H5Fragment.JsBridge bridge;
    final String newsId;
    final String rawUrl;
    final String contentType;
    final String title;

    OpenDetailTask(H5Fragment.JsBridge bridge, String newsId, String rawUrl, String contentType, String title) {
        this.bridge = bridge;
        this.newsId = newsId;
        this.rawUrl = rawUrl;
        this.contentType = contentType;
        this.title = title;
    }

    @Override
    public void run() {
        if (bridge.fragment.getActivity() == null || TextUtils.isEmpty(newsId) || TextUtils.isEmpty(rawUrl)) {
            return;
        }
        if ("news".equals(contentType)) {
            if (!bridge.fragment.pageData.isIfFromBrand()) {
                NewsDetailActivity.startWithUrl(bridge.fragment.getActivity(), newsId, title, bridge.fragment.stripTrackingParams(rawUrl));
            } else {
                NewsPageBean page = new NewsPageBean(newsId, title, null, bridge.fragment.stripTrackingParams(rawUrl), null, 1);
                NewsDetailActivity.startPage(bridge.fragment.getActivity(), page);
            }
        } else {
            // rawUrl is not passed on this branch, yet an empty rawUrl still stops the task at the
            // guard above.
            ActivityH5NewsDetail.startWithTitle(bridge.fragment.getActivity(), newsId, title, contentType);
        }
    }
}
