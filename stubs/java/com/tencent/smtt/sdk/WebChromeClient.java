// Stand-in for X5's com.tencent.smtt.sdk.WebChromeClient: its hooks are called from an android.webkit.WebChromeClient.
package com.tencent.smtt.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebChromeClient {
    /** resultMsg.obj is a WebView.WebViewTransport; sending the message opens the view set on it. */
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return false;
    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }

    android.webkit.WebChromeClient adapter(final WebView view) {
        return new android.webkit.WebChromeClient() {
            @Override public boolean onCreateWindow(android.webkit.WebView v, boolean isDialog, boolean isUserGesture, final Message resultMsg) {
                Message own = Message.obtain(new Handler(Looper.getMainLooper(), m -> { resultMsg.sendToTarget(); return true; }),
                        0, new WebView.WebViewTransport(resultMsg));
                return WebChromeClient.this.onCreateWindow(view, isDialog, isUserGesture, own);
            }
            @Override public boolean onJsAlert(android.webkit.WebView v, String url, String message, android.webkit.JsResult result) {
                return WebChromeClient.this.onJsAlert(view, url, message, result::confirm);
            }
            @Override public boolean onJsConfirm(android.webkit.WebView v, String url, String message, android.webkit.JsResult result) {
                // A confirm dialog can only be answered with OK here, because the JsResult handed
                // on has just confirm; X5's JsResult also offers cancel.
                return WebChromeClient.this.onJsConfirm(view, url, message, result::confirm);
            }
            @Override public void onProgressChanged(android.webkit.WebView v, int newProgress) {
                WebChromeClient.this.onProgressChanged(view, newProgress);
            }
            @Override public void onReceivedTitle(android.webkit.WebView v, String title) {
                WebChromeClient.this.onReceivedTitle(view, title);
            }
            @Override public void onShowCustomView(View custom, CustomViewCallback callback) {
                WebChromeClient.this.onShowCustomView(custom, callback::onCustomViewHidden);
            }
            @Override public void onHideCustomView() {
                WebChromeClient.this.onHideCustomView();
            }
        };
    }
}
