/*
 * Receives the about-us API response and copies its five contact fields into the text views of the
 * AboutUsActivity it was built for. An empty showError override means an error changes nothing
 * here.
 */
package com.sellano.cfw.ui.mine.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.AboutUsResp;
import com.sellano.cfw.ui.base.BaseActivity;

import io.reactivex.disposables.Disposable;

import app.api.ApiErrors.ErrorInfo;
import app.net.callback.ApiObserver;

/**
 * 获取「关于我们」的信息回调
 */
class AboutUsObserver extends ApiObserver<RespData<AboutUsResp>> {
  final AboutUsActivity activity;

  AboutUsObserver(AboutUsActivity activity) {
    this.activity = activity;
  }

  @Override
  public BaseActivity activity() {
    return activity;
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    super.onSubscribe(disposable);
  }

  @Override
  public boolean onSuccess(RespData<AboutUsResp> resp) {
    // A response without data leaves every view with the text it already had.
    if (resp.getData() != null) {
      activity.tvWeChat.setText(resp.getData().getWechat());
      activity.tvBusinessCooperation.setText(resp.getData().getBusiness_ooperation());
      activity.tvWebsite.setText(resp.getData().getWebsite());
      activity.tvCompanyAddress.setText(resp.getData().getCompany_address());
      activity.tvPostCode.setText(resp.getData().getZip_code());
    }
    return false;
  }

  /**
   * The body is empty, so this observer touches no view on an error.
   */
  @Override
  protected void showError(ErrorInfo error) {
  }
}
