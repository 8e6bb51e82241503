/*
 * Wraps one NotificationMsg so it can travel as an event; the message reference is stored and
 * returned as is, with no copy.
 */
package com.sellano.cfw.bean.event;

import com.sellano.cfw.bean.local.NotificationMsg;

public class PushReceivedEvent {

    /**
     * 离线消息
     */
    private NotificationMsg notificationMsg;

    public PushReceivedEvent() {

    }

    public NotificationMsg getNotificationMsg() {
        return notificationMsg;
    }

    public void setNotificationMsg(NotificationMsg notificationMsg) {
        this.notificationMsg = notificationMsg;
    }

    public PushReceivedEvent(NotificationMsg notificationMsg) {
        this.notificationMsg = notificationMsg;
    }
}
