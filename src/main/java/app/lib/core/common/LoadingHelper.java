package app.lib.core.common;

import android.app.Activity;

import com.sellano.cfw.app.AppApplication;
import com.sellano.cfw.ui.base.BaseCommonActivity;

/**
 * Closes the loading dialog of the screen in front, whichever screen opened it.
 */
public class LoadingHelper {

    public static void dismiss() {
        Activity current = AppApplication.getInstance().getCurrentActivity();
        // A current screen that is not a BaseCommonActivity, or no current screen at all, is left
        // alone.
        if (current instanceof BaseCommonActivity) {
            ((BaseCommonActivity) current).dismissLoading();
        }
    }
}
