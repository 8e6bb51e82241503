/*
 * Client for the popup WebView from WebChromeClientImpl.onCreateWindow; each URL the popup would
 * load goes to the fragment's openUrlAsNews instead.
 */
package com.sellano.cfw.ui.common.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PopupWebViewClient extends WebViewClient {
    final WebChromeClientImpl parent;

    PopupWebViewClient(WebChromeClientImpl parent) {
        this.parent = parent;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        parent.fragment.openUrlAsNews(url);
        return true;
    }
}
