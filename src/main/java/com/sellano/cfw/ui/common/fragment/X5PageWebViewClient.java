/*
 * Mirrors PageWebViewClient for the Tencent X5 WebView and X5WebViewFragment, with the same
 * blank-placeholder, login-reload and header-analyzer handling on finish. Each page start records
 * the URL's host and also sends share arguments to the fragment before the page loads.
 */
package com.sellano.cfw.ui.common.fragment;

import android.graphics.Bitmap;
import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class X5PageWebViewClient extends WebViewClient {
    private boolean pageLoaded = false;
    final X5WebViewFragment fragment;

    X5PageWebViewClient(X5WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        pageLoaded = true;
        if (fragment.loadingBlank && "about:blank".equals(url) && fragment.pageData != null && fragment.isSpecialPage()) {
            fragment.loadingBlank = false;
            fragment.loadPage();
        } else {
            if (fragment.reloadOnLogin) {
                fragment.reloadOnLogin = false;
                if (fragment.commonWebView != null) fragment.commonWebView.clearHistory();
            }
            if (fragment.loadListener != null) fragment.loadListener.onPageReady();
        }
        fragment.injectHeaderAnalyzer();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Uri.getHost returns null for a URL with no host, such as about:blank.
        fragment.pageHost = Uri.parse(url).getHost();

        WebView.HitTestResult result = view.getHitTestResult();
        // The last argument is true only when a hit test result exists and its type is 0.
        fragment.sendShareArgs(url, fragment.isAtHomePage(), result != null && result.getType() == 0);
        pageLoaded = false;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling means pages with certificate errors never finish loading.
        handler.cancel();
    }
}
