package com.sellano.cfw.ui.auth.activity;

import android.view.View;

import app.api.ApiClient;
import app.api.SignHelper;
import app.common.RxSchedulers;

/**
 * Carries values already checked by submitRegister and sends the register request when the confirm
 * dialog is clicked.
 */
class RegisterSubmitListener implements View.OnClickListener {
    final RegisterActivity activity;
    final String captcha;
    final String email;
    final String inviteCode;
    final String password;
    final String phone;

    /**
     * The argument order is phone, captcha, password, email, invite code.
     */
    RegisterSubmitListener(RegisterActivity registerActivity, String str, String str2, String str3, String str4, String str5) {
        activity = registerActivity;
        phone = str;
        captcha = str2;
        password = str3;
        email = str4;
        inviteCode = str5;
    }

    @Override
    public void onClick(View view) {
        // Only the password is hashed; the other values are sent as given.
        ApiClient.getService()
                .registerUser(phone, captcha, SignHelper.hash(password), email, inviteCode)
                .compose(RxSchedulers.doOnSubscribe(new RegisterDialogConsumer(this)))
                .subscribe(new RegisterResultSubscriber(this)
        );
    }
}
