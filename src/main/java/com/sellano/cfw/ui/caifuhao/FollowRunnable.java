/*
 * Sends the follow or unfollow request for a FollowButtonClickListener tap, taking the direction
 * from the button's selection and passing the response to FollowResultObserver.
 */
package com.sellano.cfw.ui.caifuhao;

import app.api.ApiClient;
import app.common.RxSchedulers;

import com.sellano.cfw.ui.base.BaseCommonActivity;

class FollowRunnable implements Runnable {
    final FollowButtonClickListener owner;

    FollowRunnable(FollowButtonClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // When the activity is not a BaseCommonActivity, nothing is sent.
        if (owner.activity instanceof BaseCommonActivity) {
            // 1 follows, 0 unfollows
            owner.followReq.setApi_type(owner.button.isSelected() ? 0 : 1);
            ApiClient.getPlainService().followAccount(owner.followReq)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new FollowResultObserver(this));
        }
    }
}
