/*
 * Handles the homepage response requested by loadUserHome. Non-null data is saved to UserSession
 * and the fragment's header is redrawn; null data changes nothing.
 */
package com.sellano.cfw.ui.mine;

import app.net.callback.ContextRespObserver;
import app.api.ApiErrors;
import app.common.UserSession;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.UserHomeResp;
import com.sellano.cfw.ui.base.BaseRxFragment;

import io.reactivex.disposables.Disposable;

class UserHomeObserver extends ContextRespObserver<RespData<UserHomeResp>> {
	final MainMineFragment fragment;

	UserHomeObserver(MainMineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public BaseRxFragment activity() {
		return fragment;
	}

	@Override
	protected void track(Disposable disposable) {
		// The disposable is kept in userInfoDisposable so that loadUserHome can skip overlapping
		// requests.
		super.track(disposable);
		fragment.userInfoDisposable = disposable;
	}

	@Override
	public boolean onSuccess(RespData<UserHomeResp> respData) {
		if (respData.getData() != null) {
			UserSession.saveUserHomeInfo(respData.getData());
			fragment.updateUserView();
		}
		return false;
	}

	/**
	 * This is left empty, so a failed fetch shows nothing and the header keeps its session data.
	 */
	@Override
	protected void showError(ApiErrors.ErrorInfo errorInfo) {
	}
}
