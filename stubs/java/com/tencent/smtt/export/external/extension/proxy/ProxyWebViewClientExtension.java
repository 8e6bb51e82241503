// Stand-in for X5's ProxyWebViewClientExtension: once set on a com.tencent.smtt.sdk.WebView, its page view's
// touch and scroll hooks are called here instead of running themselves (sourceView: the page view).
package com.tencent.smtt.export.external.extension.proxy;

import android.view.MotionEvent;
import android.view.View;

public abstract class ProxyWebViewClientExtension {
    public abstract boolean dispatchTouchEvent(MotionEvent event, View sourceView);

    public abstract boolean onInterceptTouchEvent(MotionEvent event, View sourceView);

    public abstract boolean onTouchEvent(MotionEvent event, View sourceView);

    public abstract void computeScroll(View sourceView);

    public abstract void onScrollChanged(int l, int t, int oldl, int oldt, View sourceView);

    public abstract boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                         int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View sourceView);

    public abstract void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View sourceView);

    public abstract void invalidate();

    public abstract void onReceivedViewSource(String viewSource);
}
