// Stand-in for X5's com.tencent.smtt.sdk.WebView: a FrameLayout around an android.webkit.WebView that loads
// the pages; X5's clients, settings and history lists reach it through adapters over android.webkit's.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;

public class WebView extends FrameLayout {
    final android.webkit.WebView view;
    /** Once set, takes the touch and scroll hooks of the page view (sourceView) in its place. */
    ProxyWebViewClientExtension extension;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        view = new android.webkit.WebView(context) {
            @Override public boolean dispatchTouchEvent(MotionEvent e) {
                return extension != null ? extension.dispatchTouchEvent(e, this) : super.dispatchTouchEvent(e);
            }
            @Override public boolean onInterceptTouchEvent(MotionEvent e) {
                return extension != null ? extension.onInterceptTouchEvent(e, this) : super.onInterceptTouchEvent(e);
            }
            @Override public boolean onTouchEvent(MotionEvent e) {
                return extension != null ? extension.onTouchEvent(e, this) : super.onTouchEvent(e);
            }
            @Override public void computeScroll() {
                if (extension != null) extension.computeScroll(this); else super.computeScroll();
            }
            @Override protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                if (extension != null) extension.onScrollChanged(l, t, oldl, oldt, this); else super.onScrollChanged(l, t, oldl, oldt);
            }
            @Override protected boolean overScrollBy(int dx, int dy, int x, int y, int rangeX, int rangeY, int maxX, int maxY, boolean touch) {
                return extension != null ? extension.overScrollBy(dx, dy, x, y, rangeX, rangeY, maxX, maxY, touch, this)
                        : super.overScrollBy(dx, dy, x, y, rangeX, rangeY, maxX, maxY, touch);
            }
            @Override protected void onOverScrolled(int x, int y, boolean clampedX, boolean clampedY) {
                if (extension != null) extension.onOverScrolled(x, y, clampedX, clampedY, this); else super.onOverScrolled(x, y, clampedX, clampedY);
            }
        };
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WebSettings getSettings() {
        return new WebSettings(view.getSettings());
    }

    public void setWebViewClient(WebViewClient client) {
        view.setWebViewClient(client.adapter(this));
    }

    public void setWebChromeClient(WebChromeClient client) {
        view.setWebChromeClient(client.adapter(this));
    }

    /** The client's hooks are called through the extension given to setWebViewClientExtension. */
    public void setWebViewCallbackClient(WebViewCallbackClient client) {
    }

    public void setWebViewClientExtension(ProxyWebViewClientExtension extension) {
        this.extension = extension;
    }

    public void addJavascriptInterface(Object object, String name) {
        view.addJavascriptInterface(object, name);
    }

    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        view.evaluateJavascript(script, callback);
    }

    public void loadUrl(String url) {
        view.loadUrl(url);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        view.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public String getUrl() {
        return view.getUrl();
    }

    public String getTitle() {
        return view.getTitle();
    }

    public boolean canGoBack() {
        return view.canGoBack();
    }

    public void goBack() {
        view.goBack();
    }

    public void clearHistory() {
        view.clearHistory();
    }

    public WebBackForwardList copyBackForwardList() {
        return new WebBackForwardList(view.copyBackForwardList());
    }

    public HitTestResult getHitTestResult() {
        android.webkit.WebView.HitTestResult result = view.getHitTestResult();
        return result == null ? null : new HitTestResult(result);
    }

    public void onPause() {
        view.onPause();
    }

    public void onResume() {
        view.onResume();
    }

    public void pauseTimers() {
        view.pauseTimers();
    }

    public void resumeTimers() {
        view.resumeTimers();
    }

    public void destroy() {
        view.destroy();
    }

    public static class HitTestResult {
        private final android.webkit.WebView.HitTestResult result;

        HitTestResult(android.webkit.WebView.HitTestResult result) {
            this.result = result;
        }

        public int getType() {
            return result.getType();
        }
    }

    /** Carries the view a client opens for a new window; it is handed on in android's message. */
    public static class WebViewTransport {
        private final Message result;

        WebViewTransport(Message result) {
            this.result = result;
        }

        public void setWebView(WebView webView) {
            ((android.webkit.WebView.WebViewTransport) result.obj).setWebView(webView.view);
        }
    }
}
