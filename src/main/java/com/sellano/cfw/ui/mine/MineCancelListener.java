/*
 * When the loading dialog shown by shareInviteCode is cancelled, this removes the invite render's
 * subscription, saveDisposable, from the fragment.
 */
package com.sellano.cfw.ui.mine;

import android.content.DialogInterface;

class MineCancelListener implements DialogInterface.OnCancelListener {
	final MainMineFragment fragment;

	MineCancelListener(MainMineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		fragment.removeDisposable(fragment.saveDisposable);
	}
}
