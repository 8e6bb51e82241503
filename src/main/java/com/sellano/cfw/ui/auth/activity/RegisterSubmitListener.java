/*
 * Confirm-dialog listener that registers the user. It captures the form values at dialog time, so
 * edits made while the dialog is open do not change what is submitted.
 */
package com.sellano.cfw.ui.auth.activity;

import android.view.View;

import app.api.ApiClient;
import app.api.SignHelper;
import app.common.RxSchedulers;

class RegisterSubmitListener implements View.OnClickListener {
    final RegisterActivity activity;
    final String captcha;
    final String email;
    final String inviteCode;
    final String password;
    final String phone;

    RegisterSubmitListener(RegisterActivity registerActivity, String phone, String captcha, String password, String email, String inviteCode) {
        activity = registerActivity;
        this.phone = phone;
        this.captcha = captcha;
        this.password = password;
        this.email = email;
        this.inviteCode = inviteCode;
    }

    @Override
    public void onClick(View view) {
        // Only the password is hashed through SignHelper.hash; the other values go as captured,
        // and email and invite code may be empty. RegisterDialogConsumer runs on subscription and
        // RegisterResultSubscriber receives the result.
        ApiClient.getService()
                .registerUser(phone, captcha, SignHelper.hash(password), email, inviteCode)
                .compose(RxSchedulers.doOnSubscribe(new RegisterDialogConsumer(this)))
                .subscribe(new RegisterResultSubscriber(this)
        );
    }
}
