/*
 * Maps gestures on a PinchImageView to its zoom, fling and click actions. Double tap zooms at the
 * tap point only in pinch mode 1, fling only in mode 0, and both are skipped while the view's
 * animator is running.
 */
package com.sellano.cfw.view;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;

class PinchGestureListener extends GestureDetector.SimpleOnGestureListener {

  private final PinchImageView imageView;

  PinchGestureListener(PinchImageView imageView) {
    this.imageView = imageView;
  }

  @SuppressLint("NewApi")
  @Override
  public boolean onDoubleTap(MotionEvent event) {
    if (imageView.pinchMode == 1) {
      if (imageView.animator == null || !imageView.animator.isRunning()) {
        imageView.doubleTapZoom(event.getX(), event.getY());
        return true;
      }
    }
    // Returns true whether or not a zoom started, so the double tap is always consumed.
    return true;
  }

  @Override
  public void onLongPress(MotionEvent event) {
    if (imageView.onLongClickListener != null) {
      imageView.onLongClickListener.onLongClick(imageView);
    }
  }

  @SuppressLint("NewApi")
  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

    if (imageView.pinchMode == 0) {
      if (imageView.animator == null || !imageView.animator.isRunning()) {
        imageView.fling(velocityX, velocityY);
        return true;
      }
    }
    return true;
  }

  @Override
  public boolean onSingleTapConfirmed(MotionEvent e) {
    if (imageView.onClickListener != null) {
      imageView.onClickListener.onClick(imageView);
      return true;
    }
    return true;
  }

}
