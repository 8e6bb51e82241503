/*
 * Handles the login API response for LoginActivity. onSubscribe stores the disposable so the
 * loading dialog's cancel listener can reach it. isSuccess adds one extra code, chosen by
 * registerCheck, to what the base class accepts. onSuccess hides loading and then takes one of two
 * paths. With a usable token it saves the session, reports the sign-in, may clear the invite code,
 * posts a login-status event and closes the screen. For code 1118 or 1415 it opens a follow-up
 * dialog instead. On failure it hides loading and defers to the base handler.
 */
package com.sellano.cfw.ui.auth.activity;

import android.text.TextUtils;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.LoginResp;
import com.sellano.cfw.ui.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import app.api.ApiErrors;
import app.api.ApiHelper;
import app.net.callback.ApiObserver;
import app.common.EventBusHelper;
import app.base.core.common.InviteManager;
import app.common.UserSession;
import app.ui.dialog.DialogFactory;
import io.reactivex.disposables.Disposable;

class LoginResultObserver extends ApiObserver<RespData<LoginResp>> {
    final LoginActivity activity;
    /**
     * Chooses which extra code isSuccess accepts: 1118 when true, 1415 when false.
     */
    final boolean registerCheck;
    /**
     * This is the account as entered, and it is saved into UserSession with the response data.
     */
    final String account;
    /**
     * If this is non-empty and the response marks a new registration, the stored invite code is
     * cleared after login.
     */
    final String inviteCode;

    LoginResultObserver(LoginActivity activity, boolean registerCheck, String account, String inviteCode) {
        this.activity = activity;
        this.registerCheck = registerCheck;
        this.account = account;
        this.inviteCode = inviteCode;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        // This is the value the login cancel listeners read when the dialog is cancelled.
        activity.disposable = d;
    }

    @Override
    public boolean onSuccess(RespData<LoginResp> respData) {
        activity.dismissLoading();
        // A success code alone is not enough, because the token must also be non-empty. A success
        // without a token falls through to the code checks, and if neither code matches, only the
        // loading dialog is dismissed.
        if (ApiHelper.isSuccess(respData) && !TextUtils.isEmpty(respData.getData().getToken())) {
            // The session is saved first because the sign-in report on the next line reads the
            // account back from UserSession.
            UserSession.saveLoginInfo(account, respData.getData());
            MobclickAgent.onProfileSignIn(UserSession.getUserAccount());
            // Both conditions must hold. A plain login that has an invite code keeps it stored.
            if (respData.getData().isRegister_flag() && !TextUtils.isEmpty(inviteCode)) {
                InviteManager.clearInviteCode();
            }
            EventBusHelper.postEmptyLoginStatus();
            activity.finish();
        } else if (respData.getCode() == 1118) {
            DialogFactory.showNonRegisterDialog(activity, new LoginCodeRetryListener(this));
        } else if (respData.getCode() == 1415) {
            // Shows the server message with confirm-register and not-now buttons. Only the confirm
            // button has a listener, and the other gets null.
            DialogFactory.showTwoButtonHintDialog(activity,
                    respData.getMessage(),
                    activity.getString(R.string.text_confirm_register),
                    activity.getString(R.string.text_transient_not_register),
                    new LoginRegisterPromptListener(this),
                    null);
        }
        return false;
    }

    @Override
    protected <K extends RespData> boolean isSuccess(K respData) {
        if (registerCheck) {
            // For example, code 1415 with registerCheck true is judged by super.isSuccess alone.
            return super.isSuccess(respData) || respData.getCode() == 1118;
        } else {
            return super.isSuccess(respData) || respData.getCode() == 1415;
        }
    }

    @Override
    protected boolean onFailure(ApiErrors.ErrorInfo error) {
        // Loading is hidden before delegating, so the dialog closes whatever the base handler
        // does.
        activity.dismissLoading();
        return super.onFailure(error);
    }
}
