/*
 * Observes the city and area list request. On success it closes the loading dialog, hands the data
 * to handleCityArea and then shows the area picker.
 */
package com.sellano.cfw.ui.mine.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.CityAreaResp;
import com.sellano.cfw.ui.base.BaseActivity;
import app.net.callback.ApiObserver;

import io.reactivex.disposables.Disposable;

class UserEditCityAreaObserver extends ApiObserver<RespData<CityAreaResp>> {

    final UserEditActivity activity;

    UserEditCityAreaObserver(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    protected void track(Disposable disposable) {
        super.track(disposable);
        // This shares areaDisposable with UserEditProvinceObserver, so the field holds whichever
        // request tracked last.
        activity.areaDisposable = disposable;
    }

    @Override
    public boolean onSuccess(RespData<CityAreaResp> respData) {
        activity.dismissLoading();
        activity.handleCityArea(respData.getData());
        activity.showAreaPicker();
        return true;
    }

    @Override
    protected void onFinished(boolean isRequest) {
        super.onFinished(isRequest);
        // The loading dialog is also closed here, after the base handling.
        activity.dismissLoading();
    }

}
