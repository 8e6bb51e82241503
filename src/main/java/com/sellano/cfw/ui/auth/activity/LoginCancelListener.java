/*
 * Cancelling the login loading dialog passes the activity's stored disposable, read at cancel
 * time, to removeDisposable.
 */
package com.sellano.cfw.ui.auth.activity;

import android.content.DialogInterface;

class LoginCancelListener implements DialogInterface.OnCancelListener {
    final LoginDisposeConsumer owner;

    LoginCancelListener(LoginDisposeConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // LoginResultObserver.onSubscribe is the code shown that sets this field.
        owner.activity.removeDisposable(owner.activity.disposable);
    }
}
