/*
 * API observer for a MainActivity request whose response carries no data. It ties the request to
 * the activity through activity(), returns false from onSuccess, and its showError body is empty,
 * so no error is displayed.
 */
package com.sellano.cfw.ui.main.activity;

import app.api.ApiErrors;
import app.net.callback.ApiObserver;

import com.sellano.cfw.bean.EmptyRespData;
import com.sellano.cfw.ui.base.BaseActivity;

class MainRequestCallback extends ApiObserver<EmptyRespData> {
    final MainActivity activity;

    MainRequestCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    public boolean onSuccess(EmptyRespData data) {
        return false;
    }

    @Override
    protected void showError(ApiErrors.ErrorInfo error) {

    }
}
