/*
 * Receives the rendered invite bitmap and closes the loading dialog. When the host is a
 * BaseShareActivity, it keeps the bitmap in shareBitmap and opens the invite dialog with a
 * SaveImageCallback.
 */
package com.sellano.cfw.ui.mine;

import android.graphics.Bitmap;

import app.net.callback.LoadingObserver;

import com.sellano.cfw.ui.base.BaseShareActivity;

import io.reactivex.disposables.Disposable;

class SaveBitmapObserver extends LoadingObserver<Bitmap> {
	final MainMineFragment fragment;

	SaveBitmapObserver(MainMineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected boolean handle(Bitmap bitmap) throws Exception {
		fragment.dismissLoading();
		if (fragment.getActivity() instanceof BaseShareActivity) {
			fragment.shareBitmap = bitmap;
			((BaseShareActivity) fragment.getActivity()).showInviteCodeDialog(bitmap, new SaveImageCallback(this));
		}
		return false;
	}

	@Override
	protected void track(Disposable disposable) {
		// Stored as saveDisposable so that MineCancelListener can remove it if the loading dialog
		// is cancelled.
		fragment.addDisposable(disposable);
		fragment.saveDisposable = disposable;
	}
}
