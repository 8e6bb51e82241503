/*
 * Receives the region-data response for the report screen. On success it hides the loading dialog,
 * parses the data into the activity's picker lists and opens the picker. track stores the
 * subscription in cityAreaDisposable, so cancelling the loading dialog can dispose it. onFinished
 * also hides the dialog.
 */
package com.sellano.cfw.ui.rumor.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.CityAreaResp;
import com.sellano.cfw.ui.base.BaseActivity;

import app.net.callback.ApiObserver;

class CityAreaObserver extends ApiObserver<RespData<CityAreaResp>> {
    final RumorReportActivity activity;
    CityAreaObserver(RumorReportActivity activity) {
        this.activity = activity;
    }
    @Override
    public BaseActivity activity() {
        return activity;
    }
    @Override
    protected void track(io.reactivex.disposables.Disposable d) {
        super.track(d);
        activity.cityAreaDisposable = d;
    }
    @Override
    public boolean onSuccess(RespData<CityAreaResp> data) {
        activity.dismissLoading();
        activity.handleCityArea(data.getData());
        // handleCityArea must run first; showCityPicker does nothing while no provinces have been
        // parsed.
        activity.showCityPicker();
        return true;
    }
    @Override
    protected void onFinished(boolean isCanceled) {
        super.onFinished(isCanceled);
        activity.dismissLoading();
    }
}
