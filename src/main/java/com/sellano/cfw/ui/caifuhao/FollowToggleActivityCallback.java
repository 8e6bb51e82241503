package com.sellano.cfw.ui.caifuhao;

import android.app.Activity;

import app.net.callback.ApiObserver;
import app.common.EventBusHelper;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseActivity;

import io.reactivex.disposables.Disposable;

/**
 * Handles the reply to a follow toggle sent from an activity, reaching the button and request
 * through the runnable and its click listener. Its subscription is stored in the shared
 * FollowButtonBinder.disposable, which the click listeners check to drop taps during a request. On
 * success the button is set to the opposite of its state before the reply, and the state read back
 * from the button is broadcast with the request's tab id and follow type.
 */
class FollowToggleActivityCallback extends ApiObserver<RespData> {

    final FollowToggleActivityRunnable holder;

    FollowToggleActivityCallback(FollowToggleActivityRunnable holder) {
        this.holder = holder;
    }

    @Override
    public BaseActivity activity() {
        final Activity activity = holder.holder.activity;
        // Returns null when the host activity is not a BaseActivity.
        return activity instanceof BaseActivity ? (BaseActivity) activity : null;
    }


    @Override
    protected void track(Disposable disposable) {
        super.track(disposable);
        FollowButtonBinder.disposable = disposable;
    }

    @Override
    public boolean onSuccess(RespData respData) {
        if (holder.holder.followButton.isSelected()) {
            FollowButtonBinder.updateFollowState(holder.holder.activity, holder.holder.followButton, false);
        } else {
            FollowButtonBinder.updateFollowState(holder.holder.activity, holder.holder.followButton, true);
        }
        EventBusHelper.postFollowStatusChanged(holder.holder.request.getTab_id(), holder.holder.request.getFollow_type(), holder.holder.followButton.isSelected());
        return false;
    }
}
