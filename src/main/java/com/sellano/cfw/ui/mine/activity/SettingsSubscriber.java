/*
 * Observer for the settings screen's request. track stores the disposable on the activity so
 * SettingsCancelListener can remove it. onSuccess shows the activity's msgRes toast and logs the
 * session out. onFinished does the same whatever success value it receives, and showError shows
 * nothing.
 */
package com.sellano.cfw.ui.mine.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseActivity;

import app.net.callback.ApiObserver;
import app.api.ApiErrors.ErrorInfo;
import app.common.UserSession;
import io.reactivex.disposables.Disposable;

class SettingsSubscriber extends ApiObserver<RespData> {
  final SettingsActivity settingsActivity;

  SettingsSubscriber(SettingsActivity activity) { this.settingsActivity = activity; }

  @Override
  public BaseActivity activity() {
    return settingsActivity;
  }

  @Override
  protected void track(Disposable disposable) {
    super.track(disposable);
    settingsActivity.disposable = disposable;
  }

  @Override
  public boolean onSuccess(RespData result) {
    settingsActivity.showToastRes(settingsActivity.msgRes);
    UserSession.logout(settingsActivity);
    return true;
  }

  @Override
  protected void showError(ErrorInfo error) {
    // empty implementation
  }

  @Override
  protected void onFinished(boolean success) {
    settingsActivity.showToastRes(settingsActivity.msgRes);
    UserSession.logout(settingsActivity);
    super.onFinished(success);
  }
}
