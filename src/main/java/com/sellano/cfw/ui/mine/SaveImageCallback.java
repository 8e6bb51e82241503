/*
 * Clears the fragment's kept invite bitmap after the invite dialog reports its result.
 */
package com.sellano.cfw.ui.mine;

import com.sellano.acfw.R;
import com.sellano.cfw.module.interf.ShareCallback;

class SaveImageCallback implements ShareCallback {
	final SaveBitmapObserver butteryKnife;

	SaveImageCallback(SaveBitmapObserver butteryKnife) {
		this.butteryKnife = butteryKnife;
	}

	@Override
	public void onShareResult(int shareApp, int shareResult, boolean saveResult) {
		// For result 31, the bitmap is dropped only after a successful save; a failed save leaves
		// it for onPermissionResult. Any other result drops it at once.
		if (shareResult == 31) {
			if (saveResult) {
				butteryKnife.fragment.showToast(R.string.msg_save_to_system_gallery);
				butteryKnife.fragment.shareBitmap = null;
			}
		} else {
			butteryKnife.fragment.shareBitmap = null;
		}
	}
}
