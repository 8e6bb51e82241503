/*
 * Ties an activity to login-state events: the activity is registered on or removed from the event
 * bus, and a LoginStatusChangedEvent that arrives while nobody is logged in finishes it.
 */
package app.common;

import android.text.TextUtils;

import com.sellano.cfw.app.AppApplication;
import com.sellano.cfw.bean.event.LoginStatusChangedEvent;
import com.sellano.cfw.ui.base.BaseCommonActivity;

import app.ui.dialog.ToastUtils;

public class LoginStatusHandler {

    public static void redirectToLogin(BaseCommonActivity targetActivity) {
        EventBusHelper.registerIfNotRegistered(targetActivity);
    }

    public static void redirectToHome(BaseCommonActivity targetActivity) {
        EventBusHelper.unregisterIfRegistered(targetActivity);
    }

    public static void onLoginStatusChanged(BaseCommonActivity targetActivity, LoginStatusChangedEvent event) {
        try {
            // Only a logged-out state acts, and any exception from the check or from finishing is
            // swallowed, so the event handler never throws.
            if (!UserSession.isLoggedIn()) {
                finishWithToast(targetActivity, event.getErrorMsg());
            }
        } catch (Exception e) {
        }
    }

    private static void finishWithToast(BaseCommonActivity targetActivity, String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            // The event's message is toasted only if it is non-empty and this activity is the one
            // the application reports as current; otherwise the activity finishes silently.
            if (targetActivity.equals(AppApplication.getInstance().getCurrentActivity())) {
                ToastUtils.showMessageToast(targetActivity, errorMsg);
            }
        }
        targetActivity.finish();
    }


}
