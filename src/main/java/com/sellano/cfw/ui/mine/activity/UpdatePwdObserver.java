/*
 * Observer for the password-update call of UpdatePwdActivity; its success handler runs no code of
 * its own and returns false.
 */
package com.sellano.cfw.ui.mine.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseActivity;

import app.net.callback.ApiObserver;

class UpdatePwdObserver extends ApiObserver<RespData> {
  final UpdatePwdActivity activity;

  UpdatePwdObserver(UpdatePwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public BaseActivity activity() {
    return activity;
  }

  @Override
  public boolean onSuccess(RespData resp) {
    return false;
  }
}
