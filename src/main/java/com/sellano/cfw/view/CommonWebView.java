package com.sellano.cfw.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * X5 web view of the H5 pages, with scripts, DOM storage and script-opened windows enabled.
 */
public class CommonWebView extends WebView {

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // With multiple windows on, window.open goes through the chrome client's window creation
        // instead of loading in place.
        settings.setSupportMultipleWindows(true);
        settings.setUseWideViewPort(true);
        // Pages are laid out at their viewport width, then zoomed out to fit the screen.
        settings.setLoadWithOverviewMode(true);
    }
}
