/*
 * Observer for submitting user feedback. track keeps the disposable in the activity's
 * submitDisposable. On success it shows the commit-success toast and finishes the page. onSuccess
 * returns false here, whereas the settings observer returns true.
 */
package com.sellano.cfw.ui.mine.activity;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseActivity;

import app.net.callback.ApiObserver;
import io.reactivex.disposables.Disposable;

class UserFeedbackSubscriber extends ApiObserver<RespData> {
  final UserFeedbackActivity activity;

  UserFeedbackSubscriber(UserFeedbackActivity activity) { this.activity = activity; }

  @Override
  public BaseActivity activity() {
    return activity;
  }

  @Override
  protected void track(Disposable disposable) {
    super.track(disposable);
    activity.submitDisposable = disposable;
  }

  @Override
  public boolean onSuccess(RespData result) {
    activity.showToastRes(R.string.msg_info_commit_success);
    activity.finish();
    return false;
  }
}
