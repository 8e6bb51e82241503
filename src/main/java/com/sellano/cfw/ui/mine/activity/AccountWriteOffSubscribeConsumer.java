/*
 * When the request is subscribed, this shows the verify activity's loading dialog, whose cancel
 * listener discards the tracked request disposable.
 */
package com.sellano.cfw.ui.mine.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class AccountWriteOffSubscribeConsumer implements Consumer<Disposable> {

    final AccountWriteOffMakeVerify verify;

    AccountWriteOffSubscribeConsumer(AccountWriteOffMakeVerify verify) {
        this.verify = verify;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        verify.showLoadingDialog(new AccountWriteOffCancelListener(this));
    }
}
