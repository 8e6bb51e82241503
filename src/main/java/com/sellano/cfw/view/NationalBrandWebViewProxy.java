/*
 * Client extension for the web view that forwards each overridden touch and scroll hook, with its
 * source view, to the web view's callbackClient and returns that client's answer. callbackClient
 * is read on each call rather than stored here, so it must be set before events arrive and may be
 * swapped later. The invalidate and view-source hooks do nothing.
 */
package com.sellano.cfw.view;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;

class NationalBrandWebViewProxy extends ProxyWebViewClientExtension {

  private final NationalBrandWebView webView;

  NationalBrandWebViewProxy(NationalBrandWebView webView) {
    this.webView = webView;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event, View sourceView) {
    // Whether the event is consumed is decided entirely by callbackClient.
    return webView.callbackClient.dispatchTouchEvent(event, sourceView);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event, View sourceView) {
    return webView.callbackClient.onTouchEvent(event, sourceView);
  }

  @Override
  public void computeScroll(View sourceView) {
    webView.callbackClient.computeScroll(sourceView);
  }

  @Override
  public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                              int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean
                                isTouchEvent, View sourceView) {
    // All scroll and over-scroll limits pass through unchanged; the client's return value decides
    // the outcome.
    return webView.callbackClient.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
      maxOverScrollX, maxOverScrollY, isTouchEvent, sourceView);
  }

  @Override
  public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View
    sourceView) {
    webView.callbackClient.onOverScrolled(scrollX, scrollY, clampedX, clampedY, sourceView);
  }

  @Override
  public void onScrollChanged(int l, int t, int oldl, int oldt, View sourceView) {
    webView.callbackClient.onScrollChanged(l, t, oldl, oldt, sourceView);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event, View sourceView) {
    return webView.callbackClient.onInterceptTouchEvent(event, sourceView);
  }

  @Override
  public void invalidate() {}

  @Override
  public void onReceivedViewSource(String viewSource) {}

}
