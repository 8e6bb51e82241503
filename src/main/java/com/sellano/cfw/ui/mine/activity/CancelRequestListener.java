/*
 * When the loading dialog is cancelled, this drops the activity's pending delete request. It reads
 * deleteDisposable at the moment of cancelling, not when the listener was created.
 */
package com.sellano.cfw.ui.mine.activity;

import android.content.DialogInterface;

class CancelRequestListener implements DialogInterface.OnCancelListener {
    final SubscribeConsumer outer;

    CancelRequestListener(SubscribeConsumer outer) {
        this.outer = outer;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        outer.activity.removeDisposable(outer.activity.deleteDisposable);
    }
}
