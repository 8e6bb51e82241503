/*
 * When the password request is subscribed, this shows the loading dialog with an
 * UpdatePwdCancelListener that removes the tracked request disposable.
 */
package com.sellano.cfw.ui.mine.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class UpdatePwdSubscribeConsumer implements Consumer<Disposable> {

    final UpdatePwdActivity activity;

    UpdatePwdSubscribeConsumer(UpdatePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        activity.showLoadingDialog(new UpdatePwdCancelListener(this));
    }
}
