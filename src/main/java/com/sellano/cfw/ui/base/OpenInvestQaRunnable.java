/*
 * Runnable that opens InvestQaActivity from the bridge fragment's activity, and does nothing when
 * the fragment has no activity.
 */
package com.sellano.cfw.ui.base;

import com.sellano.cfw.ui.index.activity.InvestQaActivity;

class OpenInvestQaRunnable implements Runnable {
  final H5Fragment.JsBridge bridge;

  OpenInvestQaRunnable(H5Fragment.JsBridge bridge) {
    this.bridge = bridge;
  }

  @Override public void run() {
    // Any exception from starting the activity is swallowed, so a failure shows nothing.
    try {
      if (bridge.fragment.getActivity() != null) {
        InvestQaActivity.start(bridge.fragment.getActivity());
      }
    } catch (Exception ignored) {
    }
  }
}
