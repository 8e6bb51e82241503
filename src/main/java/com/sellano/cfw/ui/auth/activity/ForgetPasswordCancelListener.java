/*
 * Handles cancellation of the password-reset loading dialog by passing the activity's stored
 * disposable to the activity's removeDisposable method.
 */
package com.sellano.cfw.ui.auth.activity;

import android.content.DialogInterface;

class ForgetPasswordCancelListener implements DialogInterface.OnCancelListener {
    final ForgetPasswordDisposeConsumer owner;

    ForgetPasswordCancelListener(ForgetPasswordDisposeConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The field is read when the cancel fires, not when the listener is built, so it picks up
        // whatever ForgetPasswordResetObserver.onSubscribe stored.
        owner.activity.removeDisposable(owner.activity.disposable);
    }
}
