package com.sellano.cfw.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewCallbackClient;

/**
 * X5 web view whose touch and scroll hooks go to the callback client once one is set.
 */
public class NationalBrandWebView extends WebView {
    WebViewCallbackClient callbackClient;

    public NationalBrandWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setWebViewCallbackClient(WebViewCallbackClient client) {
        super.setWebViewCallbackClient(client);
        callbackClient = client;
        // callbackClient is assigned before the proxy is installed, so it is already set when the
        // proxy is created.
        setWebViewClientExtension(new NationalBrandWebViewProxy(this));
    }
}
