/*
 * When a thumb animation ends, puts the font-resize thumb exactly on the x of the font level at
 * the stored index, with snapping off; the index must be in range of fontLevels.
 */
package com.sellano.cfw.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FontResizeAnimationEndListener extends AnimatorListenerAdapter {

  private final CustomFontResizeView resizeView;
  private final int fontIndex;

  FontResizeAnimationEndListener(CustomFontResizeView resizeView, int fontIndex) {
    this.resizeView = resizeView;
    this.fontIndex = fontIndex;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    resizeView.moveThumbTo(resizeView.fontLevels[fontIndex].x, false);
  }

}
