package com.sellano.cfw.ui.mine.activity;

import android.content.DialogInterface;

class UpdatePwdCancelListener implements DialogInterface.OnCancelListener {

    final UpdatePwdSubscribeConsumer activity;

    UpdatePwdCancelListener(UpdatePwdSubscribeConsumer consumer) {
        this.activity = consumer;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Cancelling the loading dialog removes the in-flight password request whose disposable
        // UpdatePwdSetPasswordObserver stored.
        activity.activity.removeDisposable(activity.activity.disposable);
    }
}
