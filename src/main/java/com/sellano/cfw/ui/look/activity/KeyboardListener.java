/*
 * Hides the share presenter's UI whenever the soft keyboard closes. It checks for null because the
 * presenter is created lazily, only after the first comment click.
 */
package com.sellano.cfw.ui.look.activity;

import com.gyf.immersionbar.OnKeyboardListener;

class KeyboardListener implements OnKeyboardListener {
    final LookPlayActivity activity;

    KeyboardListener(LookPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        if (!isShow) {
            if (activity.sharePresenter != null) {
                activity.sharePresenter.hide();
            }
        }
    }
}
