/*
 * Reacts to the registration loading dialog being cancelled by removing the request that dialog
 * was waiting on.
 */
package com.sellano.cfw.ui.auth.activity;

import android.content.DialogInterface;

class RegisterCancelListener implements DialogInterface.OnCancelListener {
    final RegisterDialogConsumer dialogConsumer;

    RegisterCancelListener(RegisterDialogConsumer registerDialogConsumer) {
        dialogConsumer = registerDialogConsumer;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Uses the disposable that RegisterResultSubscriber.track stored on the activity, so it
        // removes that subscriber's request.
        dialogConsumer.presenter.activity.removeDisposable(dialogConsumer.presenter.activity.disposable);
    }
}
