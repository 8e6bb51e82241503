/*
 * Fragment that shows an H5 page in the X5 WebView, built from an H5PageBean passed through its
 * arguments Bundle. Layout inflation uses the bean's nested-scroll flag, and initViews binds the
 * views and wires the JS bridge and X5 clients, which read and update this fragment's state during
 * loads.
 */
package com.sellano.cfw.ui.common.fragment;

import android.os.Bundle;
import android.view.View;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.local.H5PageBean;
import com.sellano.cfw.ui.base.H5Fragment;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

/**
 * H5相关页面
 */
public class X5WebViewFragment extends H5Fragment {
    /**
     * Package-visible, so classes in this package that hold the fragment can store a custom view
     * and its callback here.
     */
    IX5WebChromeClient.CustomViewCallback customViewCallback;
    View customView;

    private void initWebView() {
        // Page scripts reach the bridge under the name AndroidWebView.
        commonWebView.addJavascriptInterface(new JsBridge(getContext()), "AndroidWebView");
        commonWebView.setWebViewClient(new X5PageWebViewClient(this));
        commonWebView.setWebChromeClient(new X5WebChromeClientImpl(this));
    }

    @Override
    protected int getLayoutId() {
        // Needs pageData set before the layout is chosen.
        return pageData.isNestedScroll() ? R.layout.fragment_h5_x5_nested_scroll : R.layout.fragment_h5_x5;
    }

    public static X5WebViewFragment newInstance(String title, String url) {
        return newInstance(new H5PageBean(title, url, true, false,false,true,true));
    }

    public static X5WebViewFragment newInstance(H5PageBean pageData) {
        X5WebViewFragment fragment = new X5WebViewFragment();
        Bundle args = new Bundle();
        args.putParcelable("page_data", pageData);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener is kept only on this instance, not in the Bundle, so a fragment the system
     * re-creates from its arguments has no listener.
     */
    public static X5WebViewFragment newInstanceWithListener(H5PageBean pageData, OnPageReadyListener listener) {
        X5WebViewFragment fragment = new X5WebViewFragment();
        fragment.loadListener = listener;
        Bundle args = new Bundle();
        args.putParcelable("page_data", pageData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(View rootView) {
        // commonWebView must be assigned before initWebView, which calls methods on it.
        commonWebView =  rootView.findViewById(R.id.webView);
        progressBar = rootView.findViewById(R.id.pbLarge);
        progressContainer = rootView.findViewById(R.id.h5FrameLayout);
        initWebView();
    }
}
