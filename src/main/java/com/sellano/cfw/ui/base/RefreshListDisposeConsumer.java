/*
 * Receives a Disposable without keeping it and uses the call only to trigger the activity's
 * onPostLoad hook.
 */
package com.sellano.cfw.ui.base;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class RefreshListDisposeConsumer implements Consumer<Disposable> {

    final BaseRefreshListActivity activity;

    RefreshListDisposeConsumer(BaseRefreshListActivity activity) {
        this.activity = activity;
    }


    @Override
    public void accept(Disposable disposable) throws Exception {
        activity.onPostLoad();
    }
}
