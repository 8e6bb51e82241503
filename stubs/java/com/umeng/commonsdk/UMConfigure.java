// Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common), whose served classes fail the JVM's verifier:
// it records that the app initialised analytics.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static boolean preInitialized, initialized;

    public static void preInit(Context context, String appKey, String channel) {
        preInitialized = true;
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        initialized = true;
    }
}
