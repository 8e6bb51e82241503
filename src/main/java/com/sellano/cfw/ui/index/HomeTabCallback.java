/*
 * Receives the home tab response for MainIndexFragment and hands its data to applyTabs on success.
 * It returns the fragment as the observer's host.
 */
package com.sellano.cfw.ui.index;

import app.net.callback.ContextRespObserver;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.HomeTabResp;
import com.sellano.cfw.ui.base.BaseRxFragment;

class HomeTabCallback extends ContextRespObserver<RespData<HomeTabResp>> {

    final MainIndexFragment fragment;

    HomeTabCallback(MainIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public BaseRxFragment activity() {
        return fragment;
    }

    @Override
    public boolean onSuccess(RespData<HomeTabResp> resp) {
        fragment.applyTabs(resp.getData());
        return false;
    }

}
