/*
 * Handles the profile-update response for UpdateProfileActivity: it passes the subscription to the
 * activity, then on success shows a toast, copies the returned signature into the user session and
 * closes the screen.
 */
package com.sellano.cfw.ui.mine.activity;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.UserEditResp;
import com.sellano.cfw.ui.base.BaseActivity;

import io.reactivex.disposables.Disposable;

import app.net.callback.ApiObserver;
import app.common.UserSession;

class UpdateProfileObserver extends ApiObserver<RespData<UserEditResp>> {
  final UpdateProfileActivity activity;

  UpdateProfileObserver(UpdateProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public BaseActivity activity() {
    return activity;
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    super.onSubscribe(disposable);
    // Kept on the activity after the base class has seen it, giving the activity a handle to the
    // running request.
    activity.disposable = disposable;
  }

  @Override
  public boolean onSuccess(RespData<UserEditResp> resp) {
    activity.showToastRes(R.string.msg_update_success);
    if (resp.getData() != null) {
      UserSession.getUserProfile().setSignature(resp.getData().getSignature());
    }
    activity.finish();
    return false;
  }
}
