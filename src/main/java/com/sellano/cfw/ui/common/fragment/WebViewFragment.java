/*
 * A web page fragment on top of H5Fragment that sets up its system WebView. initViews finds the
 * web view, the progress bar and the progress container. It then attaches a JavaScript bridge, a
 * page client and a chrome client, and then applies the settings. Both later steps use
 * systemWebView, so the view lookup must come first. The settings turn on JavaScript, DOM storage,
 * script-opened windows and an uncapped app cache, skip the HTTP cache, tag the user agent and
 * sync cookies.
 */
package com.sellano.cfw.ui.common.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import app.ui.dialog.CommonUtils;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.local.H5PageBean;
import com.sellano.cfw.ui.base.H5Fragment;

/**
 * H5相关页面
 */
public class WebViewFragment extends H5Fragment {
    /**
     * Set together with customView by WebChromeClientImpl.onShowCustomView and called back by
     * onHideCustomView.
     */
    WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Non-null only while a custom view is shown in progressContainer; while it is set, a second
     * custom view is refused.
     */
    View customView;

    private void initWebView() {
        // Page scripts reach the JsBridge object under the global name AndroidWebView.
        systemWebView.addJavascriptInterface(new JsBridge(getContext()), "AndroidWebView");
        systemWebView.setWebViewClient(new PageWebViewClient(this));
        systemWebView.setWebChromeClient(new WebChromeClientImpl(this));
    }

    public static WebViewFragment newInstance(H5PageBean pageData) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putParcelable("page_data", pageData);
        fragment.setArguments(args);
        return fragment;
    }

    protected void configureWebSettings(Context context) {
        final WebSettings webSettings = systemWebView.getSettings();

        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setAllowFileAccess(true); // 设置可以访问文件
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //支持内容重新布局
        webSettings.setUseWideViewPort(true); //将图片调整到适合webView的大小

        //*********************************支持缓存start****************************************//
        webSettings.setAppCacheEnabled(true);//启用H5缓存
        webSettings.setDomStorageEnabled(true);//开启DOM storage API功能
        webSettings.setJavaScriptEnabled(true);//启用Js
        // Together with multiple-window support, this lets scripts open windows, which reaches
        // WebChromeClientImpl.onCreateWindow and its popup interception.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持js打开新窗口
        webSettings.setSupportMultipleWindows(true);//多窗口
        webSettings.setGeolocationEnabled(true);//定位

        // Long.MAX_VALUE leaves the app cache size effectively unbounded.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);//应用可以有缓存区的最大值
        webSettings.setAppCachePath(getContext().getDir("appcache", 0).getPath());
        webSettings.setDatabasePath(getContext().getDir("databases", 0).getPath());
        webSettings.setGeolocationDatabasePath(getContext().getDir("geolocation", 0).getPath());

        /* 缓存模式如下：
         * LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
         * LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
         * LOAD_CACHE_NORMAL: API level 17中已经废弃, 从API level 11开始作用同LOAD_DEFAULT模式
         * LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
         * LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
         */
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // Loads skip cached responses and go to the network, even though the app cache above stays
        // enabled.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不从缓存获取数据
        //*********************************缓存end******************************************//

        String versionName = CommonUtils.getVersionName(context);
        // A null version name becomes empty, so the user-agent suffix never contains the text
        // null.
        versionName = (versionName == null ? "" : versionName);
        String userAgent = webSettings.getUserAgentString();
        webSettings.setUserAgentString(userAgent + " cfbondclient;version" + versionName + "; Android");

        //Sync cookie across web
        CookieSyncManager.createInstance(this.getContext());
        CookieSyncManager.getInstance().sync();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21, so older releases keep their default
            // mixed-content behaviour.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @Override
    protected void initViews(View rootView) {
        systemWebView = rootView.findViewById(R.id.webView);
        progressBar = rootView.findViewById(R.id.pbLarge);
        progressContainer = rootView.findViewById(R.id.h5FrameLayout);
        initWebView();
        configureWebSettings(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h5_common;
    }
}
