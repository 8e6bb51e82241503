/*
 * Observes the gender update. On success with data, it stores the returned gender string in the
 * profile and refreshes the sex view; a response without data changes nothing.
 */
package com.sellano.cfw.ui.mine.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.UserEditResp;
import com.sellano.cfw.ui.base.BaseActivity;
import app.net.callback.ApiObserver;
import app.common.UserSession;

import io.reactivex.disposables.Disposable;

class UserEditGenderObserver extends ApiObserver<RespData<UserEditResp>> {

    final UserEditActivity activity;

    UserEditGenderObserver(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    protected void track(Disposable disposable) {
        super.track(disposable);
        // The disposable is kept in headerDisposable, separate from areaDisposable and
        // nicknameDisposable.
        activity.headerDisposable = disposable;
    }


    @Override
    public boolean onSuccess(RespData<UserEditResp> respData) {
        if (respData.getData() != null) {
            UserSession.getUserProfile().updateGenderStr(respData.getData().getGender());
            activity.refreshSex();
        }
        return false;
    }

}
