/*
 * Handles the reply to a follow toggle sent from a fragment, reaching the button and request
 * through the runnable's click listener. Recording its subscription in
 * FollowButtonBinder.disposable makes the click listeners ignore taps until it ends. On success
 * the selected state is flipped, and the state read back from the button is posted as a follow
 * status event.
 */
package com.sellano.cfw.ui.caifuhao;

import android.support.v4.app.Fragment;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseRxFragment;

import app.net.callback.ContextRespObserver;
import app.common.EventBusHelper;

import io.reactivex.disposables.Disposable;

class FollowToggleCallback extends ContextRespObserver<RespData> {

    final FollowToggleRunnable owner;

    FollowToggleCallback(FollowToggleRunnable owner) {
        this.owner = owner;
    }

    @Override
    public BaseRxFragment activity() {
        final Fragment fragment = owner.holder.fragment;
        // Null when the hosting fragment is not a BaseRxFragment.
        return fragment instanceof BaseRxFragment ? (BaseRxFragment) fragment : null;
    }


    @Override
    protected void track(Disposable disposable) {
        super.track(disposable);
        FollowButtonBinder.disposable = disposable;
    }

    @Override
    public boolean onSuccess(RespData respData) {
        if (owner.holder.followButton.isSelected()) {
            FollowButtonBinder.updateFollowState(owner.holder.activity, owner.holder.followButton, false);
        } else {
            FollowButtonBinder.updateFollowState(owner.holder.activity, owner.holder.followButton, true);
        }
        EventBusHelper.postFollowStatusChanged(owner.holder.request.getTab_id(), owner.holder.request.getFollow_type(), owner.holder.followButton.isSelected());
        return false;
    }
}
