/*
 * Observer for a follow request. It stores its subscription in the fragment's requestDisposable,
 * and on success it posts a follow-status change so that listening screens can update.
 */
package com.sellano.cfw.ui.index.fragment;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.base.BaseRxFragment;
import app.net.callback.ContextRespObserver;
import app.common.EventBusHelper;

import io.reactivex.disposables.Disposable;

class RecommendFollowCallback extends ContextRespObserver<RespData> {

    final IndexRecommendFragment fragment;
    final TabDataBean bean;

    RecommendFollowCallback(IndexRecommendFragment fragment, TabDataBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public BaseRxFragment activity() {
        return fragment;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
        fragment.requestDisposable = disposable;
    }

    @Override
    public boolean onSuccess(RespData o) {
        // Negating isFollow_status reports the state after the toggle: a bean that was followed is
        // announced as unfollowed.
        EventBusHelper.postFollowStatusChanged(bean.getAccount_id(), bean.getFollow_type(), !bean.isFollow_status());
        return false;
    }
}
