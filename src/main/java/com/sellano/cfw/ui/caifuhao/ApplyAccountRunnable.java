/*
 * Sends the account application request built from the logged-in user's profile, with the observer
 * passed in receiving the reply. The dialog it came from is dismissed right after subscribing,
 * without waiting for the response, and only when one was given.
 */
package com.sellano.cfw.ui.caifuhao;

import android.app.AlertDialog;

import app.api.ApiClient;
import app.net.callback.ContextRespObserver;
import app.common.RxSchedulers;
import app.common.UserSession;

import com.sellano.cfw.bean.cfh.ResquestAccountLogin;

/**
 * 申请账号的Runnable
 */
class ApplyAccountRunnable implements Runnable {

    final FragmentCaifuHaoMain fragment;
    final ContextRespObserver callback;
    final AlertDialog dialog;


    ApplyAccountRunnable(FragmentCaifuHaoMain fragment, ContextRespObserver callback, AlertDialog dialog) {
        this.fragment = fragment;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        final UserSession.UserProfile profile = UserSession.getUserProfile();
        // The phone falls back to the session's user account when the profile has no account of
        // its own.
        final ResquestAccountLogin request = new ResquestAccountLogin.Builder()
                .phone(profile.getAccount() == null ? UserSession.getUserAccount() : profile.getAccount())
                .username(profile.getNickname())
                .email(profile.getEmail())
                .build();
        ApiClient
                .getPlainService()
                .accountLogin(request)
                .compose(RxSchedulers.ioToMain())
                .subscribe(callback);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
