/*
 * Subscribe-time hook for a refresh-list load: when a subscription starts it calls the fragment's
 * onPostLoad, and it does not use the Disposable.
 */
package com.sellano.cfw.ui.base;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class ShowLoadingConsumer implements Consumer<Disposable> {
    final BaseRefreshListFragment fragment;

    ShowLoadingConsumer(BaseRefreshListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        fragment.onPostLoad();
    }
}
