/*
 * Receives the banner response for MainRumorFragment, marks the banner as loaded and passes the
 * payload to the fragment for display; errors are not shown.
 */
package com.sellano.cfw.ui.rumor;

import app.api.ApiErrors;
import app.net.callback.ContextRespObserver;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.AppBannerResp;
import com.sellano.cfw.ui.base.BaseRxFragment;

class BannerCallback extends ContextRespObserver<RespData<AppBannerResp>> {
    final MainRumorFragment fragment;
    BannerCallback(MainRumorFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public BaseRxFragment activity() {
        return fragment;
    }
    @Override
    public boolean onSuccess(RespData<AppBannerResp> data) {
        // Set before showing, so that RefreshListener skips the banner request on later refreshes.
        fragment.bannerLoaded=true;
        fragment.showBanner(data.getData());
        return false;
    }


    @Override
    protected void showError(ApiErrors.ErrorInfo errorInfo) {

    }
}
