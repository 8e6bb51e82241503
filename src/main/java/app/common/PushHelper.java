/*
 * Starts JPush with debug logging off, and turns an opened-notification Intent into a
 * NotificationMsg after reporting the open back to JPush.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.sellano.cfw.bean.local.NotificationMsg;

import org.json.JSONObject;

public class PushHelper {
    /**
     * 初始化极光消息推送
     *
     */
    public static void initPush(Context context) {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(context);
    }

    public static NotificationMsg parseOpenedNotification(Context context, Intent intent) {
        // The Intent's data URI is tried first; the JMessageExtra extra is used only when that is
        // empty.
        String params = null;
        if (intent.getData() != null)
            params = intent.getData().toString();
        if (TextUtils.isEmpty(params) && intent.getExtras() != null) {
            params = intent.getExtras().getString("JMessageExtra");
        }
        NotificationMsg result = null;
        // Any failure in this block, including a missing or malformed payload, is swallowed and
        // null is returned.
        try {
            JSONObject openRealParam = new JSONObject(params);
            // 发送跳转结果通知
            String msgId = openRealParam.optString("msg_id");
            byte romType = (byte) openRealParam.optInt("rom_type");
            // title, content 未使用
            String notificationTitle = openRealParam.optString("n_title");
            String notificationContent = openRealParam.optString("n_content");
            String notificationExtras = openRealParam.optString("n_extras");
            // The open is reported whenever msg_id is present. A NotificationMsg is returned only
            // when n_extras is also non-empty and parses.
            if (!TextUtils.isEmpty(msgId)) {
                JPushInterface.reportNotificationOpened(context, msgId, romType);
                if (!TextUtils.isEmpty(notificationExtras)) {
                    result = JsonUtils.parseObject(notificationExtras, NotificationMsg.class);
                }
            }
        } catch (Exception ignored) {
        }
        return result;
    }
}
