// Stand-in for JPush's JPushMessageReceiver (cn.jpush.android.service, not served): a broadcast whose
// "n_extras" extra holds a notification's extras is handed on as an opened notification.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Action ignored, unlike JPush; all mean opened.
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = intent.getStringExtra("n_extras");
        onNotifyMessageOpened(context, message);
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
