/*
 * On each animation frame, moves the font-resize thumb to the animated x and requests a redraw;
 * the animator must produce Float values, and snapToEnd is passed through unchanged.
 */
package com.sellano.cfw.view;

import android.animation.ValueAnimator;

class FontResizeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

  private final CustomFontResizeView resizeView;
  private final boolean snapToEnd;

  FontResizeAnimatorListener(CustomFontResizeView resizeView, boolean snapToEnd) {
    this.resizeView = resizeView;
    this.snapToEnd = snapToEnd;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    Float x = (Float) animator.getAnimatedValue();
    resizeView.moveThumbTo(x, snapToEnd);
    resizeView.postInvalidate();
  }

}
