/*
 * Runs with the reset request's Disposable and shows the activity's loading dialog, whose cancel
 * listener routes a cancel to the stored disposable.
 */
package com.sellano.cfw.ui.auth.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ForgetPasswordDisposeConsumer implements Consumer<Disposable> {
    final ForgetPasswordActivity activity;

    ForgetPasswordDisposeConsumer(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Disposable d) throws Exception {
        // Each call builds a new listener, which reaches the activity through this consumer.
        activity.showLoadingDialog(new ForgetPasswordCancelListener(this));
    }
}
