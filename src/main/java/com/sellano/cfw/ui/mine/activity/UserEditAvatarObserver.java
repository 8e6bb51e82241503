/*
 * Observes the avatar upload. On success with data, it writes the new avatar URL into the user
 * profile and refreshes the header; a response without data changes nothing.
 */
package com.sellano.cfw.ui.mine.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.UserEditResp;
import com.sellano.cfw.ui.base.BaseActivity;
import app.net.callback.ApiObserver;
import app.common.UserSession;

import io.reactivex.disposables.Disposable;

class UserEditAvatarObserver extends ApiObserver<RespData<UserEditResp>> {

    final UserEditActivity activity;

    UserEditAvatarObserver(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    protected void track(Disposable disposable) {
        super.track(disposable);
        // The disposable goes into nicknameDisposable, which UserEditDismissCancelListener passes
        // to removeDisposable when its dialog is cancelled.
        activity.nicknameDisposable = disposable;
    }

    @Override
    public boolean onSuccess(RespData<UserEditResp> respData) {
        if (respData.getData() != null) {
            UserSession.getUserProfile().updateAvatarUrl(respData.getData().getAvatar());
            activity.refreshHeader();
        }
        return false;
    }

    @Override
    protected void onFinished(boolean isRequest) {
        super.onFinished(isRequest);
        // The loading dialog is closed in onFinished, after the base handling, not in onSuccess.
        activity.dismissLoading();
    }
}
