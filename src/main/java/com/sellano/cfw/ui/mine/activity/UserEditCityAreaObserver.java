package com.sellano.cfw.ui.mine.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.CityAreaResp;
import com.sellano.cfw.ui.base.BaseActivity;
import app.base.common.api.observer.ApiObserver;

import io.reactivex.disposables.Disposable;

class UserEditCityAreaObserver extends ApiObserver<RespData<CityAreaResp>> {

    final UserEditActivity activity;

    UserEditCityAreaObserver(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity getActivity() {
        return activity;
    }

    @Override
    protected void onSubscribed(Disposable disposable) {
        super.onSubscribed(disposable);
        // Shares areaDisposable with the province observer, so only the latest area request can be
        // cancelled.
        activity.areaDisposable = disposable;
    }

    @Override
    public boolean onSuccess(RespData<CityAreaResp> respData) {
        activity.dismissLoading();
        // The picker is built from the response data before it is shown. Unlike the other
        // observers, this one returns true.
        activity.initOptionPicker(respData.getData());
        activity.showAreaPicker();
        return true;
    }

    @Override
    protected void onFinish(boolean isRequest) {
        super.onFinish(isRequest);
        // Loading is dismissed here too, so the dialog closes even when onSuccess does not run.
        activity.dismissLoading();
    }

}
