/*
 * Handles the reply to an activity-detail request for NewsDetailActivity: it stores the detail on
 * the activity and passes its title, share flag, page URL and first image to the activity's share
 * setup. Empty data leaves the activity untouched.
 */
package com.sellano.cfw.ui.common.activity;

import app.api.ApiErrors;
import app.api.ApiHelper;
import app.api.Urls;
import app.net.callback.ApiObserver;
import app.common.PackMapper;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.ActivityDetailResp;
import com.sellano.cfw.ui.base.BaseActivity;

import io.reactivex.disposables.Disposable;

class ActivityDetailCallback extends ApiObserver<RespData<ActivityDetailResp>> {

    final NewsDetailActivity activity;

    ActivityDetailCallback(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    protected void track(Disposable d) {
        super.track(d);
    }

    /**
     * Left empty, so a failed detail request shows nothing from this callback.
     */
    @Override
    protected void showError(ApiErrors.ErrorInfo error) {
        
    }

    @Override
    public boolean onSuccess(RespData<ActivityDetailResp> respData) {
        // Nothing is stored or shared when the response carries no data, so the activity keeps
        // whatever detail it already had.
        if (null != respData.getData()) {
            this.activity.activityDetail = respData.getData();

            // The share flag is derived from a number: for example, 1 or 2 gives true and 0 gives
            // false. The third argument is always false here, where NewsDetailCallback passes the
            // news item's collection-show flag.
            this.activity.applyShareContent(
                    this.activity.activityDetail.getTitle(),
                    (this.activity.activityDetail.getShare_forbid() > 0),
                    false,
                    Urls.urlForTab(PackMapper.activityToTabData(this.activity.activityDetail)),
                    ApiHelper.firstElement(this.activity.activityDetail.getImage_list()));
        }
        return false;
    }
}
