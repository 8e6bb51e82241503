/*
 * When the region request's loading dialog is cancelled, passes the stored region-request
 * subscription to the activity's removeDisposable.
 */
package com.sellano.cfw.ui.rumor.activity;

import android.content.DialogInterface;

class RequestCancelListener implements DialogInterface.OnCancelListener {
    final RequestSubscribeConsumer consumer;

    RequestCancelListener(RequestSubscribeConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        consumer.activity.removeDisposable(consumer.activity.cityAreaDisposable);
    }
}
