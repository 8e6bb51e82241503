/*
 * Runs when the delete request is subscribed and shows the activity's loading dialog; cancelling
 * that dialog removes the stored delete request.
 */
package com.sellano.cfw.ui.mine.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class SubscribeConsumer implements Consumer<Disposable> {
    final MyCollectActivity activity;

    SubscribeConsumer(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        activity.showLoadingDialog(new CancelRequestListener(this));
    }
}
