// Stand-in for X5's com.tencent.smtt.sdk.WebViewCallbackClient: takes a web view's touch and scroll hooks
// (sourceView: the view that had the event).
package com.tencent.smtt.sdk;

import android.view.MotionEvent;
import android.view.View;

public interface WebViewCallbackClient {
    boolean dispatchTouchEvent(MotionEvent event, View sourceView);

    boolean onInterceptTouchEvent(MotionEvent event, View sourceView);

    boolean onTouchEvent(MotionEvent event, View sourceView);

    void computeScroll(View sourceView);

    void onScrollChanged(int l, int t, int oldl, int oldt, View sourceView);

    boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                         int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View sourceView);

    void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View sourceView);
}
