// Stand-in for X5's com.tencent.smtt.sdk.WebViewClient: its hooks are called from an android.webkit.WebViewClient.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

public class WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    android.webkit.WebViewClient adapter(final WebView view) {
        return new android.webkit.WebViewClient() {
            @Override public boolean shouldOverrideUrlLoading(android.webkit.WebView v, String url) {
                return WebViewClient.this.shouldOverrideUrlLoading(view, url);
            }
            @Override public void onPageStarted(android.webkit.WebView v, String url, Bitmap favicon) {
                WebViewClient.this.onPageStarted(view, url, favicon);
            }
            @Override public void onPageFinished(android.webkit.WebView v, String url) {
                WebViewClient.this.onPageFinished(view, url);
            }
            @Override public void onReceivedSslError(android.webkit.WebView v, android.webkit.SslErrorHandler handler, android.net.http.SslError error) {
                // The error handed on is an empty SslError carrying none of the platform error's
                // details, whereas X5 reports the actual certificate error it met.
                WebViewClient.this.onReceivedSslError(view, handler::cancel, new SslError() {});
            }
        };
    }
}
