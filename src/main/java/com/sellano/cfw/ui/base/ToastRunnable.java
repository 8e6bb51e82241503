/*
 * Runnable that shows message as a short Toast using the bridge's context.
 */
package com.sellano.cfw.ui.base;

import android.widget.Toast;

class ToastRunnable implements Runnable {
  final H5Fragment.JsBridge bridge;
  final String message;

  ToastRunnable(H5Fragment.JsBridge bridge, String message) {
    this.bridge = bridge;
    this.message = message;
  }

  @Override public void run() {
    // Toast.show must run on a thread with a Looper, such as the main thread.
    Toast.makeText(bridge.context, message, Toast.LENGTH_SHORT).show();
  }
}
