/*
 * Turns gestures on the font-resize view into thumb moves: a press records whether it hit the
 * thumb, a drag moves the thumb only if it did, and a tap animates the thumb toward the tapped
 * point.
 */
package com.sellano.cfw.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

class FontResizeGestureListener extends GestureDetector.SimpleOnGestureListener {

  private final CustomFontResizeView resizeView;

  FontResizeGestureListener(CustomFontResizeView resizeView) {
    this.resizeView = resizeView;
  }

  @Override
  public boolean onDown(MotionEvent e) {
    resizeView.isThumbTouched = resizeView.thumb.contains(e.getX(), e.getY());
    // Stops parent views from intercepting, so a scrolling container does not steal the drag.
    resizeView.getParent().requestDisallowInterceptTouchEvent(true);
    return super.onDown(e);
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    resizeView.getParent().requestDisallowInterceptTouchEvent(true);
    if (resizeView.isThumbTouched) {
      // distanceX is the previous x minus the current x, so a 12 px move right gives -12 and takes
      // a thumb at 100 to 112.
      float newThumbX = resizeView.thumb.getX() - distanceX;
      resizeView.moveThumbTo(newThumbX, false);
      resizeView.postInvalidate();
      return true;
    }

    return super.onScroll(e1, e2, distanceX, distanceY);
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    final CustomFontResizeView.FontSizeRange range = resizeView.range;
    float x = e.getX();
    if (x > range.endX) {
      x = range.endX;
    } else if (x < range.startX) {
      x = range.startX;
    }
    // The clamped x becomes an offset from startX; with startX 40 and endX 340, a tap at 400 is
    // clamped to 340 and animates to 300.
    resizeView.animateThumbTo(x - range.startX, true);
    return true;
  }

}
