/*
 * Sends the follow toggle request for a fragment-hosted button when the activity is a
 * BaseCommonActivity, and subscribes a FollowToggleCallback.
 */
package com.sellano.cfw.ui.caifuhao;

import app.api.ApiClient;
import app.common.RxSchedulers;

import com.sellano.cfw.ui.base.BaseCommonActivity;

class FollowToggleRunnable implements Runnable {

    final FollowClickListener holder;

    FollowToggleRunnable(FollowClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.activity instanceof BaseCommonActivity) {
            // The value depends on the current selection: 1 when unselected and 0 when selected,
            // matching the flip done on success.
            holder.request.setApi_type(!holder.followButton.isSelected() ? 1 : 0);
            ApiClient
                    .getPlainService()
                    .followAccount(holder.request)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(
                            new FollowToggleCallback(this)
                    );
        }
    }
}
