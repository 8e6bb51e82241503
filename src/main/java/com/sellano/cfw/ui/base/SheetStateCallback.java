package com.sellano.cfw.ui.base;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

/**
 * Keeps the bottom sheet from being dragged by sending it back whenever a drag starts.
 */
class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
  final BaseShareActivity activity;
  final BottomSheetBehavior behavior;

  SheetStateCallback(BaseShareActivity activity, BottomSheetBehavior behavior) {
    this.activity = activity;
    this.behavior = behavior;
  }

  @Override public void onSlide(View bottomSheet, float slideOffset) {

  }

  @Override public void onStateChanged(View bottomSheet, int newState) {
    // once dragging starts, put the sheet back to the expanded state
    if (newState == 1) {
      // Sets state 3 on the held behavior, not on the view passed in.
      behavior.setState(3);
    }
  }
}
