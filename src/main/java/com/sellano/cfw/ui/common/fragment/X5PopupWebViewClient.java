/*
 * Client for the popup WebView made in X5WebChromeClientImpl.onCreateWindow; every URL the popup
 * would load goes to the fragment's openUrlAsNews, which GoldWebFragment redirects to
 * H5GoldActivity.
 */
package com.sellano.cfw.ui.common.fragment;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class X5PopupWebViewClient extends WebViewClient {
    final X5WebChromeClientImpl parent;

    X5PopupWebViewClient(X5WebChromeClientImpl parent) {
        this.parent = parent;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        parent.fragment.openUrlAsNews(url);
        return true;
    }
}
