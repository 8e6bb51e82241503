/*
 * Handles the welcome image response. A usable response needs data, a non-empty image URL and a
 * positive period. In that case the image is loaded and the jump is moved to 3000 ms; otherwise
 * the jump is moved to 1000 ms. Failures also jump after 1000 ms, then defer to the base class,
 * and the empty showError displays nothing.
 */
package com.sellano.cfw.ui.main.activity;

import android.text.TextUtils;

import app.api.ApiErrors;
import app.net.callback.ApiObserver;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.WelcomeImgResp;
import com.sellano.cfw.ui.base.BaseActivity;

class WelcomeImgCallback extends ApiObserver<RespData<WelcomeImgResp>> {
    final WelcomeActivity activity;

    WelcomeImgCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    public boolean onSuccess(RespData<WelcomeImgResp> data) {
        if (data.getData() != null && !TextUtils.isEmpty(data.getData().getImg()) && data.getData().getPeriod() > 0) {
            activity.showWelcomeImg(data.getData());
            // Holds the jump while Glide loads; ImageLoadListener then replaces it with the
            // countdown's schedule or, on failure, a 1000 ms jump.
            activity.scheduleJump(3000);
        } else {
            activity.scheduleJump(1000);
        }
        return false;
    }

    @Override
    protected boolean onFailure(ApiErrors.ErrorInfo error) {
        activity.scheduleJump(1000);
        return super.onFailure(error);
    }

    @Override
    protected void showError(ApiErrors.ErrorInfo error) {

    }
}
