// Stand-in for Umeng analytics' MobclickAgent (com.umeng.umsdk:common): the served jar's classes fail the
// JVM's verifier (no stack map frames), so they cannot run here. It records what the app reports, sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    public enum EScenarioType { E_UM_NORMAL }

    /** What the app reported, one line each ("event page_show Foo", "resume FooActivity", ...). */
    public static final List<String> reported = new ArrayList<>();
    public static String profile;

    public static void setScenarioType(Context context, EScenarioType type) {
        reported.add("scenario " + type);
    }

    public static void onResume(Context context) {
        reported.add("resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        reported.add("pause " + context.getClass().getSimpleName());
    }

    public static void onEvent(Context context, String eventId, String label) {
        reported.add("event " + eventId + " " + label);
    }

    public static void onProfileSignIn(String account) {
        profile = account;
    }

    public static void onProfileSignOff() {
        profile = null;
    }
}
