/*
 * Cancel listener that reports a cancelled share to the optional ShareCallback, with a false
 * result.
 */
package com.sellano.cfw.ui.base;

import android.content.DialogInterface;

import com.sellano.cfw.module.interf.ShareCallback;

class ShareCancelCallbackListener implements DialogInterface.OnCancelListener {
  final BaseShareActivity activity;
  final ShareCallback callback;

  ShareCancelCallbackListener(BaseShareActivity activity, ShareCallback callback) {
    this.activity = activity;
    this.callback = callback;
  }

  @Override public void onCancel(DialogInterface dialogInterface) {
    if (callback != null) {
      // Uses the same codes and the same false result as the tvCancel branch in
      // ShareOptionClickListener.
      callback.onShareResult(11, 30, false);
    }
  }
}
