/*
 * Handles the nickname-update request for UpdateNicknameActivity. It records the subscription on
 * the activity, and on success it shows a toast, copies the returned nickname into the session
 * profile and closes the screen.
 */
package com.sellano.cfw.ui.mine.activity;

import io.reactivex.disposables.Disposable;

import app.net.callback.ApiObserver;
import app.common.UserSession;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.UserEditResp;
import com.sellano.cfw.ui.base.BaseActivity;

class UpdateNicknameObserver extends ApiObserver<RespData<UserEditResp>> {
    final UpdateNicknameActivity activity;

    UpdateNicknameObserver(UpdateNicknameActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Base handling runs first, then the Disposable is stored on the activity.
        super.onSubscribe(d);
        activity.disposable = d;
    }

    @Override
    public boolean onSuccess(RespData<UserEditResp> data) {
        activity.showToastRes(R.string.msg_update_success);
        // When the response has no data, the cached nickname stays as it is, but the screen still
        // closes.
        if (data.getData() != null) {
            UserSession.getUserProfile().setNickname(data.getData().getNickname());
        }

        activity.finish();
        return false;
    }
}
