// Stand-in for JPush's JPushInterface (cn.jpush.android.api, not served): no push service here, so the
// calls are only recorded (debugMode, initContext, openedMsgIds with lastRomType).
package cn.jpush.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class JPushInterface {
    public static boolean debugMode;
    public static Context initContext;
    public static final List<String> openedMsgIds = new ArrayList<>();
    public static byte lastRomType;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        // Stored only; JPush would start its service.
        initContext = context;
    }

    public static void reportNotificationOpened(Context context, String msgId, byte romType) {
        openedMsgIds.add(msgId);
        lastRomType = romType;
    }
}
