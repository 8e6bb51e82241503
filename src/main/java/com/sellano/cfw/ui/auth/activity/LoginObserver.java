/*
 * A minimal login API observer. It gives the base class its activity and returns false from
 * onSuccess without touching the response.
 */
package com.sellano.cfw.ui.auth.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseActivity;

import app.net.callback.ApiObserver;

class LoginObserver extends ApiObserver<RespData> {
    final LoginActivity activity;

    LoginObserver(LoginActivity activity) {
        this.activity = activity;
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
