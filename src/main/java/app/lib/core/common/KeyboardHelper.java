package app.lib.core.common;

import android.app.Activity;

import app.ui.dialog.CommonUtils;

/**
 * Hides the soft keyboard of an activity (the names the account screens call).
 */
public class KeyboardHelper {

    public static void hide(Activity activity) {
        CommonUtils.hideSoftKeyboard(activity);
    }

    public static void hideKeyboard(Activity activity) {
        CommonUtils.hideSoftKeyboard(activity);
    }

    public static void hideSoftInput(Activity activity) {
        CommonUtils.hideSoftKeyboard(activity);
    }
}
