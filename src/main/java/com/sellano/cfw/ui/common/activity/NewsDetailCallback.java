/*
 * Handles the reply to a news-detail request for NewsDetailActivity. It stores the nested news
 * detail on the activity and hands its title, share and collection-show flags, page URL and first
 * image to the activity's share setup. A reply missing the outer data or the nested detail changes
 * nothing.
 */
package com.sellano.cfw.ui.common.activity;

import app.api.ApiErrors;
import app.api.ApiHelper;
import app.api.Urls;
import app.net.callback.ApiObserver;
import app.common.PackMapper;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.NewsDetailResp;
import com.sellano.cfw.ui.base.BaseActivity;

import io.reactivex.disposables.Disposable;

class NewsDetailCallback extends ApiObserver<RespData<NewsDetailResp>> {

    final NewsDetailActivity activity;

    NewsDetailCallback(NewsDetailActivity activity) {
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
     * Left empty, so a failed news-detail request shows nothing from this callback.
     */
    @Override
    protected void showError(ApiErrors.ErrorInfo error) {
        
    }

    @Override
    public boolean onSuccess(RespData<NewsDetailResp> respData) {
        // Both levels are checked because the detail sits one object below the response data, and
        // either one may be null.
        if (null != respData.getData() && null != respData.getData().getNews_detail()) {
            this.activity.newsDetail = respData.getData().getNews_detail();

            // Unlike the activity-detail reply, both flags come straight from booleans, and the
            // URL is built from the news detail mapped to tab data.
            this.activity.applyShareContent(
                    this.activity.newsDetail.getTitle(),
                    this.activity.newsDetail.isShare_forbid(),
                    this.activity.newsDetail.isCollection_show_flag(),
                    Urls.urlForTab(PackMapper.toTabData(this.activity.newsDetail)),
                    ApiHelper.firstElement(this.activity.newsDetail.getImage_list()));
        }
        return false;
    }
}
