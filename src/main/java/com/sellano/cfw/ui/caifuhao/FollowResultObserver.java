/*
 * Completes a follow or unfollow request. It publishes the request's Disposable so other taps
 * wait, and on success it flips the button's state and posts the new state as an event.
 */
package com.sellano.cfw.ui.caifuhao;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseActivity;

import app.net.callback.ApiObserver;
import app.common.EventBusHelper;
import io.reactivex.disposables.Disposable;

/**
 * Handles the follow/unfollow response for a button bound through FollowButtonClickListener, reaching
 * the activity, request and button through its owner chain.
 */
class FollowResultObserver extends ApiObserver<RespData> {
    final FollowRunnable owner;

    FollowResultObserver(FollowRunnable owner) {
        this.owner = owner;
    }

    @Override
    public com.sellano.cfw.ui.base.BaseActivity activity() {
        if (owner.owner.activity instanceof BaseActivity) {
            return (BaseActivity) owner.owner.activity;
        } else {
            return null;
        }
    }

    @Override
    protected void track(Disposable disposable) {
        super.track(disposable);
        // Publishing the disposable in the static field is what lets FollowButtonClickListener
        // ignore taps while this request is live.
        FollowButtonBinder.disposable = disposable;
    }

    @Override
    public boolean onSuccess(RespData data) {
        // The request direction was chosen from the selection before the tap, so success inverts
        // it. For example, a selected (followed) button sent api type 0 and now becomes
        // unselected.
        if (owner.owner.button.isSelected()) {
            FollowButtonBinder.updateFollowState(owner.owner.activity, owner.owner.button, false);
        } else {
            FollowButtonBinder.updateFollowState(owner.owner.activity, owner.owner.button, true);
        }
        // The event carries the tab id, the follow type and the selection after the flip, for
        // example false after an unfollow.
        EventBusHelper.postFollowStatusChanged(owner.owner.followReq.getTab_id(), owner.owner.followReq.getFollow_type(), owner.owner.button.isSelected());
        return false;
    }
}
