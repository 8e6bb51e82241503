/*
 * Handles load events of the platform WebView for a WebViewFragment, reading and writing that
 * fragment's package-visible fields. A page start records its host, and a finished page either
 * starts the held-back real load or clears history after a login reload and signals readiness.
 * Either way, the header analyzer is then injected.
 */
package com.sellano.cfw.ui.common.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageWebViewClient extends WebViewClient {
    private boolean pageLoaded = false;
    final WebViewFragment fragment;

    PageWebViewClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        pageLoaded = true;
        // A finished about:blank on a special page with data is a placeholder, so the flag is
        // cleared before loadPage and the next finish takes the else branch.
        if (fragment.loadingBlank && "about:blank".equals(url) && fragment.pageData != null && fragment.isSpecialPage()) {
            fragment.loadingBlank = false;
            fragment.loadPage();
        } else {
            if (fragment.reloadOnLogin) {
                fragment.reloadOnLogin = false;
                if (fragment.systemWebView != null) fragment.systemWebView.clearHistory();
            }
            if (fragment.loadListener != null) fragment.loadListener.onPageReady();
        }
        fragment.injectHeaderAnalyzer();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        fragment.pageHost = Uri.parse(url).getHost();
        pageLoaded = false;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Any certificate error stops the load; it never proceeds.
        handler.cancel();
    }
}
