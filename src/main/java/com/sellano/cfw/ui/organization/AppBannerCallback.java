/*
 * Receives the banner response that MainOrganizationFragment.loadBanners subscribes to, marks the
 * fragment's banners as loaded and passes the payload to showBanners, returning the fragment as
 * the observer's context.
 */
package com.sellano.cfw.ui.organization;

import app.net.callback.ContextRespObserver;
import app.api.ApiErrors;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.AppBannerResp;
import com.sellano.cfw.ui.base.BaseRxFragment;

class AppBannerCallback extends ContextRespObserver<RespData<AppBannerResp>> {

    final MainOrganizationFragment fragment;

    AppBannerCallback(MainOrganizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public BaseRxFragment activity() {
        return fragment;
    }

    @Override
    public boolean onSuccess(RespData<AppBannerResp> result) {
        // Setting the flag means later loadData calls with isLoading true no longer request
        // banners.
        fragment.bannerLoaded = true;
        fragment.showBanners(result.getData());
        return false;
    }

    @Override
    protected void showError(ApiErrors.ErrorInfo error) {

    }
}
