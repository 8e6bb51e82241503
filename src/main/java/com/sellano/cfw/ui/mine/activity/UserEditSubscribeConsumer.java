/*
 * When the request is subscribed, this shows the edit activity's loading dialog with a
 * UserEditCancelListener that removes areaDisposable on cancel.
 */
package com.sellano.cfw.ui.mine.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class UserEditSubscribeConsumer implements Consumer<Disposable> {

    final UserEditActivity activity;

    UserEditSubscribeConsumer(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        activity.showLoadingDialog(new UserEditCancelListener(this));
    }
}
