/*
 * Observes a follow or unfollow request started by NewsListFragment.followUser, tied to that
 * fragment, and on success broadcasts the account's new follow state.
 */
package com.sellano.cfw.ui.index.fragment;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.base.BaseRxFragment;

import app.net.callback.ContextRespObserver;
import app.common.EventBusHelper;

class FollowRequestCallback extends ContextRespObserver<RespData> {
    private final NewsListFragment outer;
    private final TabDataBean bean;

    FollowRequestCallback(NewsListFragment outer, TabDataBean bean) {
        this.outer = outer;
        this.bean = bean;
    }

    @Override
    public BaseRxFragment activity() {
        return outer;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        super.onSubscribe(d);
        // Storing the subscription in the fragment lets followUser see a request in flight and
        // refuse to start another.
        outer.disposable = d;
    }

    /**
     * The bean is not changed here, so the posted state is the inverse of its current
     * follow_status: an account that is followed (true) posts false. NewsListFragment's subscriber
     * then writes that value into the matching rows.
     */
    @Override
    public boolean onSuccess(RespData bean) {
        // 发送全局事件
        EventBusHelper.postFollowStatusChanged(
                this.bean.getAccount_id(),
                this.bean.getFollow_type(),
                !this.bean.isFollow_status());
        return false;
    }
}
