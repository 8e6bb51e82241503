// Stand-in for JPush's NotificationMessage (cn.jpush.android.api, not served): a notification's extras (JSON).
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
