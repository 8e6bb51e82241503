/*
 * Receives the news detail response for ActivityH5NewsDetail and pushes it into the activity. It
 * stores the detail, sets the share button's visibility, binds the page, shows comments when they
 * exist and preloads the first image. The subscription is kept on the activity in newsDisposable.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import android.text.TextUtils;
import android.view.View;

import app.api.ApiHelper;
import app.net.callback.ApiObserver;
import app.common.ImageLoader;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.cfh.RespDataCFHNewsDetail;
import com.sellano.cfw.ui.base.BaseActivity;

class NewsDetailCallback extends ApiObserver<RespData<RespDataCFHNewsDetail>> {
  final ActivityH5NewsDetail detail;

  NewsDetailCallback(ActivityH5NewsDetail detail) {
    this.detail = detail;
  }

  @Override
  public BaseActivity activity() {
    return detail;
  }

  @Override
  public void onSubscribe(io.reactivex.disposables.Disposable p0) {
    // super.onSubscribe runs first, so the base observer's own handling of the subscription still
    // happens before the reference is stored.
    super.onSubscribe(p0);

    detail.newsDisposable = p0;
  }

  @Override
  public boolean onSuccess(RespData<RespDataCFHNewsDetail> p0) {
    // A null response or null data leaves the activity untouched.
    if (p0 != null && p0.getData() != null) {
      detail.newsDetail = p0.getData();

      detail.btShare.setVisibility(detail.newsDetail.isShare_forbid() ? View.VISIBLE : View.GONE);

      detail.bindNewsDetail();

      // Comments are shown only when a data list exists and the category is not 3.
      if (detail.newsDetail.getData_list() != null && detail.newsDetail.getCategory() != 3) {
        detail.showComments();
      }

      // The first image is preloaded only when the first entry of the image list is a non-empty
      // string.
      if (!TextUtils.isEmpty(ApiHelper.firstElement(detail.newsDetail.getImage_list()))) {
        ImageLoader.preloadBitmap(
            detail,
            ApiHelper.firstElement(detail.newsDetail.getImage_list())
        );
      }
    }

    return false;
  }
}
