/*
 * Network callback for the live notice intro. On success it hands the response's inner data to the
 * activity's refreshNoticeIntro, and activity() gives the ApiObserver base that same activity.
 */
package com.sellano.cfw.ui.index.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.LiveNoticeIntroResp;
import com.sellano.cfw.ui.base.BaseActivity;

import app.net.callback.ApiObserver;

class LiveNoticeIntroCallback extends ApiObserver<RespData<LiveNoticeIntroResp>> {
  final LiveNoticeActivity activity;

  LiveNoticeIntroCallback(LiveNoticeActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onSuccess(RespData<LiveNoticeIntroResp> data) {
    activity.refreshNoticeIntro(data.getData());
    return false;
  }

  @Override
  public BaseActivity activity() {
    return activity;
  }
}
