package com.sellano.cfw.ui.mine;

import app.core.lib.api.ErrorHelper;
import app.api.ApiErrors;
import app.common.UserSession;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.UserHomeResp;
import com.sellano.cfw.ui.base.BaseRxFragment;

import io.reactivex.disposables.Disposable;

/**
 * Refreshes the cached profile from the user-home endpoint, ignoring errors.
 */
class UserHomeObserver extends ApiErrors<RespData<UserHomeResp>> {
	final MainMineFragment fragment;

	UserHomeObserver(MainMineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public BaseRxFragment getBaseView() {
		return fragment;
	}

	@Override
	protected void onSubscribed(Disposable disposable) {
		super.onSubscribed(disposable);
		// Stored so loadUserHome can tell that a request is already running.
		fragment.userInfoDisposable = disposable;
	}

	@Override
	public boolean onResponse(RespData<UserHomeResp> respData) {
		// A reply with no data leaves the cached profile and views unchanged.
		if (respData.getData() != null) {
			UserSession.saveUserHomeInfo(respData.getData());
			fragment.updateUserView();
		}
		return false;
	}

	@Override
	protected void onError(ErrorHelper.ErrorInfo errorInfo) {
	}
}
