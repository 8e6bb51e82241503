/*
 * Thin wrappers around short Toasts. showToast goes through showCenterToast and appears centred on
 * screen, while the resource, short and message variants use the default position.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {

    public static void showToastFromResource(Context context, int resourceId) {
        // Resolves the string resource first, so resourceId must name an existing string.
        showShortToast(context, context.getString(resourceId));
    }

    public static void showToast(Context context, String message) {
        showCenterToast(context, message);
    }

    public static void showShortToast(Context context, String message) {
        final Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showMessageToast(Context context, String message) {
        showShortToast(context, message);
    }

    public static void showCenterToast(Context context, String message) {
        final Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
