/*
 * Cancelling the loading dialog passes the disposable that AccountWriteOffLogoutObserver.track
 * stored on the verify activity to its removeDisposable.
 */
package com.sellano.cfw.ui.mine.activity;

import android.content.DialogInterface;

class AccountWriteOffCancelListener implements DialogInterface.OnCancelListener {

    final AccountWriteOffSubscribeConsumer parent;

    AccountWriteOffCancelListener(AccountWriteOffSubscribeConsumer consumer) {
        this.parent = consumer;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        parent.verify.removeDisposable(parent.verify.disposable);
    }
}
