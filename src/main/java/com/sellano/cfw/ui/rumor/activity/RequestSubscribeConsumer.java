/*
 * Runs when the region request is subscribed and shows the loading dialog. Its cancel handler is a
 * RequestCancelListener, which reaches the activity through this consumer.
 */
package com.sellano.cfw.ui.rumor.activity;

class RequestSubscribeConsumer implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
    final RumorReportActivity activity;

    RequestSubscribeConsumer(RumorReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(io.reactivex.disposables.Disposable d) throws Exception {
        //显示Loading，并指定取消时的回调
        activity.showLoadingDialog(new RequestCancelListener(this));
    }
}
