/*
 * Applies a news detail response to NewsDetailShortVideoActivity. It stores the detail bean, sets
 * the page title when one is present, and shows or hides the share and collect icons from the
 * bean's flags. It also preloads the first image. The empty showError keeps errors silent, and a
 * response without a detail leaves the activity unchanged.
 */
package com.sellano.cfw.ui.index.activity;

import android.text.TextUtils;
import android.view.View;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.NewsDetailResp;
import com.sellano.cfw.ui.base.BaseActivity;

import app.api.ApiHelper;
import app.api.ApiErrors.ErrorInfo;
import app.net.callback.ApiObserver;
import app.common.ImageLoader;
import io.reactivex.disposables.Disposable;

class NewsDetailCallback extends ApiObserver<RespData<NewsDetailResp>> {
    final NewsDetailShortVideoActivity activity;

    NewsDetailCallback(NewsDetailShortVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    protected void showError(ErrorInfo error) {
    }

    @Override
    protected void track(Disposable disposable) {
        super.track(disposable);
    }

    @Override
    public boolean onSuccess(RespData<NewsDetailResp> respData) {
        // Both the wrapper data and its news_detail must be non-null before anything is touched.
        if (!(respData.getData() == null || respData.getData().getNews_detail() == null)) {
            activity.detailBean = respData.getData().getNews_detail();
            // The title is applied only when newsPage exists and the title is non-empty.
            if (!(activity.newsPage == null || TextUtils.isEmpty(respData.getData().getNews_detail().getTitle()))) {
                activity.newsPage.setTitle(respData.getData().getNews_detail().getTitle());
            }
            // The share icon is visible when isShare_forbid returns true and hidden otherwise.
            activity.ivShare.setVisibility(activity.detailBean.isShare_forbid() ? View.VISIBLE : View.GONE);
            activity.ivCollect.setVisibility(activity.detailBean.isCollection_show_flag() ? View.VISIBLE : View.GONE);
            // Only the first entry of image_list is preloaded, and only when it is non-empty.
            if (!TextUtils.isEmpty(ApiHelper.firstElement(respData.getData().getNews_detail().getImage_list()))) {
                ImageLoader.preloadBitmap(activity, ApiHelper.firstElement(respData.getData().getNews_detail().getImage_list()));
            }
        }
        return false;
    }
}
