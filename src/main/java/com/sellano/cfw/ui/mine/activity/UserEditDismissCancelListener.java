/*
 * On dialog cancel, passes nicknameDisposable, which UserEditAvatarObserver sets, to
 * removeDisposable.
 */
package com.sellano.cfw.ui.mine.activity;

import android.content.DialogInterface;

class UserEditDismissCancelListener implements DialogInterface.OnCancelListener {

    final UserEditActivity activity;

    UserEditDismissCancelListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        activity.removeDisposable(activity.nicknameDisposable);
    }
}
