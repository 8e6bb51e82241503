/*
 * Observes one follow request started from IndexSearchFragment. On subscribe it stores the
 * request's Disposable on the fragment, and on success it posts a follow-status change for the
 * bean's account. Subscribers such as IndexRecommendFragment then update their own rows from that
 * event.
 */
package com.sellano.cfw.ui.index.fragment;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.base.BaseRxFragment;

import io.reactivex.disposables.Disposable;

import app.net.callback.ContextRespObserver;
import app.common.EventBusHelper;

class SearchFollowRequestCallback extends ContextRespObserver<RespData> {
    final  IndexSearchFragment fragment;
    final  TabDataBean bean;
    SearchFollowRequestCallback(IndexSearchFragment fragment, TabDataBean bean) {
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
        // Stores the handle on the fragment so the fragment holds the in-flight request after
        // subscription.
        fragment.disposable = disposable;
    }

    @Override
    public boolean onSuccess(RespData data) {
        // The bean is not changed here; the posted state is the inverse of its current flag. For
        // example, follow_status false posts true for that account_id and follow_type.
        EventBusHelper.postFollowStatusChanged(
                bean.getAccount_id(),bean.getFollow_type(),
                !bean.isFollow_status());
        return false;
    }
}
