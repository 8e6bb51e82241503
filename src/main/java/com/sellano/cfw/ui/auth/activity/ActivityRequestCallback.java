/*
 * Binds a network response observer to the forgot-password screen so ApiObserver can reach that
 * activity; every successful RespData is accepted with a false result and no further handling.
 */
package com.sellano.cfw.ui.auth.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseActivity;

import app.net.callback.ApiObserver;

class ActivityRequestCallback extends ApiObserver<RespData> {
    final ForgetPasswordActivity activity;

    ActivityRequestCallback(ForgetPasswordActivity forgetPasswordActivity) {
        activity = forgetPasswordActivity;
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
