/*
 * Observes the province, city and area update. On success with data, it copies all three returned
 * values into the user profile and refreshes the area view.
 */
package com.sellano.cfw.ui.mine.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.UserEditResp;
import com.sellano.cfw.ui.base.BaseActivity;
import app.net.callback.ApiObserver;
import app.common.UserSession;

import io.reactivex.disposables.Disposable;

class UserEditProvinceObserver extends ApiObserver<RespData<UserEditResp>> {

    final UserEditActivity activity;

    UserEditProvinceObserver(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    protected void track(Disposable disposable) {
        super.track(disposable);
        // This writes the same areaDisposable as UserEditCityAreaObserver, so a later request
        // replaces the reference that UserEditCancelListener removes.
        activity.areaDisposable = disposable;

    }

    @Override
    public boolean onSuccess(RespData<UserEditResp> respData) {
        if (respData.getData() != null) {
            UserSession.getUserProfile().setProvince(respData.getData().getProvince());
            UserSession.getUserProfile().setCity(respData.getData().getCity());
            UserSession.getUserProfile().setArea(respData.getData().getArea());
            activity.refreshArea();
        }
        return false;
    }

}
