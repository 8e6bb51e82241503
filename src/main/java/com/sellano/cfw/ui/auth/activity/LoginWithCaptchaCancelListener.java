/*
 * Cancelling the captcha-login loading dialog passes the activity's stored disposable, read at
 * cancel time, to removeDisposable.
 */
package com.sellano.cfw.ui.auth.activity;

import android.content.DialogInterface;

class LoginWithCaptchaCancelListener implements DialogInterface.OnCancelListener {
    final LoginWithCaptchaDisposeConsumer owner;

    LoginWithCaptchaCancelListener(LoginWithCaptchaDisposeConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        owner.activity.removeDisposable(owner.activity.disposable);
    }
}
