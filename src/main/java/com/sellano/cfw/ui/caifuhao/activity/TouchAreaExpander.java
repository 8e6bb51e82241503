/*
 * Enlarges a view's touch area by separate pixel margins on each side. It does this by installing
 * a TouchDelegate on the view's parent.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

final class TouchAreaExpander implements Runnable {
  final View view;
    final int top;
    final int left;
    final int bottom;
    final int right;

  TouchAreaExpander(View view, int top, int left, int bottom, int right) {
    this.view = view;
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
  }

  @Override
  public void run() {
    // The hit rect is in the parent's coordinates. For example, a rect of (10,10,50,50) with all
    // four margins at 8 grows to (2,2,58,58).
    final Rect bounds = new Rect();
    // The view is enabled before the delegate is set up.
    view.setEnabled(true);
    view.getHitRect(bounds);
    bounds.top -= top;
    bounds.left -= left;
    bounds.bottom += bottom;
    bounds.right += right;

    final TouchDelegate touchDelegate = new TouchDelegate(bounds, view);
    // If the parent is not a View, for example because the view is detached, nothing is installed.
    // A parent holds only one touch delegate, so this replaces any earlier one.
    if (View.class.isInstance(view.getParent())) {
      ((View) view.getParent()).setTouchDelegate(touchDelegate);
    }
  }
}
