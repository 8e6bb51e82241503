/*
 * Handles a tapped JPush notification. Its extras are parsed into a notification message and
 * posted on the event bus. The welcome screen is then launched unless a main or welcome screen is
 * already alive. Only the opened-notification callback is overridden here.
 */
package com.sellano.cfw.receiver;

import android.app.Activity;
import android.content.Context;

import app.common.EventBusHelper;
import app.common.JsonUtils;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.sellano.cfw.app.AppApplication;
import com.sellano.cfw.bean.local.NotificationMsg;
import com.sellano.cfw.ui.main.activity.MainActivity;
import com.sellano.cfw.ui.main.activity.WelcomeActivity;

public class PushMsgReceiver extends JPushMessageReceiver {

    private void handleNotification(Context context, NotificationMessage notificationMessage) {
        if (notificationMessage != null) {
            NotificationMsg msg = null;
            try {
                // A missing or malformed extras string is swallowed and leaves msg null. That null
                // is still posted below, so subscribers must accept it.
                msg = JsonUtils.parseObject(notificationMessage.notificationExtras, NotificationMsg.class);
            } catch (Exception ignored) {
            }

            EventBusHelper.postPushReceived(msg);

            // A missing manager, a null list or an empty list all mean no screen is open, so the
            // welcome screen is started directly.
            if (AppApplication.getInstance().getActivityManager() == null ||
                    AppApplication.getInstance().getActivityManager().getActivities() == null
                    || AppApplication.getInstance().getActivityManager().getActivities().size() == 0) {
                WelcomeActivity.start(context);
            } else {
                // Launch the app only if no main or welcome screen is already open
                for (Activity activity : AppApplication.getInstance().getActivityManager().getActivities()) {
                    if (activity instanceof MainActivity || activity instanceof WelcomeActivity) {
                        // Returning here skips the launch below. For example, with a MainActivity
                        // anywhere in the list, tapping only posts the event.
                        return;
                    }
                }

                WelcomeActivity.start(context);
            }
        }

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        handleNotification(context, notificationMessage);
    }
}
