/*
 * Sends the follow toggle request for an activity-hosted button, but only when the host is a
 * BaseCommonActivity; otherwise nothing happens.
 */
package com.sellano.cfw.ui.caifuhao;

import app.api.ApiClient;
import app.common.RxSchedulers;

import com.sellano.cfw.ui.base.BaseCommonActivity;

class FollowToggleActivityRunnable implements Runnable {
    final FollowActivityClickListener holder;

    FollowToggleActivityRunnable(FollowActivityClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.activity instanceof BaseCommonActivity) {
            // 1 is sent from the unselected state, after which the callback marks the button
            // selected; 0 is sent from the selected state.
            holder.request.setApi_type(!holder.followButton.isSelected() ? 1 : 0);
            ApiClient
                    .getPlainService()
                    .followAccount(holder.request)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(
                            new FollowToggleActivityCallback(this)
                    );
        }
    }
}
