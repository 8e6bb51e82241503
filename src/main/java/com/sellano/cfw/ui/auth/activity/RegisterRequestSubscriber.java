/*
 * Observes a registration-screen request and gives ApiObserver the activity to work with. It does
 * nothing with a successful response beyond returning false.
 */
package com.sellano.cfw.ui.auth.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseActivity;

import app.net.callback.ApiObserver;

class RegisterRequestSubscriber extends ApiObserver<RespData> {
    final RegisterActivity activity;

    RegisterRequestSubscriber(RegisterActivity registerActivity) {
        activity = registerActivity;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    public boolean onSuccess(RespData respData) {
        return false;
    }
}
