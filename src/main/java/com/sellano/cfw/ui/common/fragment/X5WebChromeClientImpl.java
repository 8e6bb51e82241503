/*
 * Chrome client for X5WebViewFragment, using the X5 WebView types imported here. It shares the
 * fragment's customView, customViewCallback, progressBar, progressContainer and pageData fields.
 * Window requests get a detached popup view whose client forwards their URLs to openUrlAsNews. A
 * custom view is placed in progressContainer with landscape and full screen until it is hidden
 * again. Alerts, load progress and page titles are passed on to a dialog, the progress bar and a
 * host activity that implements HtmlMetaCallback.
 */
package com.sellano.cfw.ui.common.fragment;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Message;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import com.sellano.cfw.module.interf.HtmlMetaCallback;

class X5WebChromeClientImpl extends WebChromeClient {
    final X5WebViewFragment fragment;

    X5WebChromeClientImpl(X5WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // This popup view is only handed back through the transport and never added to any layout;
        // X5PopupWebViewClient catches its first navigation.
        final WebView targetView = new WebView(view.getContext());
        targetView.setWebViewClient(new X5PopupWebViewClient(this));
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(targetView);
        // Delivering the message gives the requesting WebView its new window.
        resultMsg.sendToTarget();
        return true;
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        // Returns early when no custom view is showing, so the fields and orientation are left
        // alone.
        if (fragment.customView == null) return;
        fragment.customView.setVisibility(View.GONE);
        fragment.progressContainer.removeView(fragment.customView);
        fragment.customView = null;
        fragment.progressContainer.setVisibility(View.GONE);
        // A failing callback is ignored so that the portrait and full-screen reset still happen.
        try {
            fragment.customViewCallback.onCustomViewHidden();
        } catch (Exception e) {
        }
        if (fragment.getActivity() != null) {
            fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            fragment.setFullScreen(false);
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        new AlertDialog.Builder(fragment.getContext())
                .setTitle("提示消息")
                .setMessage(message)
                .setPositiveButton("确认", null)
                .show();
        // The JsResult is confirmed immediately, so the script does not block while the native
        // dialog is open.
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (fragment.progressBar == null) return;
        // Values of 95 and up hide the bar. Lower values show and set it unless
        // pageData.isHidePb() is true; for example, 60 with isHidePb() false sets the bar to 60.
        if (newProgress >= 95) fragment.progressBar.setVisibility(View.GONE);
        else if (!fragment.pageData.isHidePb()) {
            fragment.progressBar.setVisibility(View.VISIBLE);
            fragment.progressBar.setProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (fragment.getActivity() instanceof HtmlMetaCallback) {
            HtmlMetaCallback callback = (HtmlMetaCallback) fragment.getActivity();
            callback.updateTitle(title);
        }
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        // When a custom view is already showing, the new one is refused by calling its callback at
        // once.
        if (fragment.customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        fragment.customView = view;
        fragment.customView.setVisibility(View.VISIBLE);
        fragment.customViewCallback = callback;
        fragment.progressContainer.addView(fragment.customView);
        fragment.progressContainer.setVisibility(View.VISIBLE);
        // Raises the container above its siblings so that the custom view covers the page.
        fragment.progressContainer.bringToFront();
        if (fragment.getActivity() != null) {
            fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            fragment.setFullScreen(true);
        }
    }
}
