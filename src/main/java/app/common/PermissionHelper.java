/*
 * Wraps EasyPermissions for storage and phone permissions and for the follow-up when a request is
 * denied. Each request method returns true only when every listed permission is already granted.
 * Otherwise it returns false and, if asked, starts a system request whose outcome reaches the
 * activity later through its permission callbacks. When some permission was permanently denied,
 * the denial handlers show a dialog that leads to the app's settings page.
 */
package app.common;

import android.Manifest;
import android.app.Activity;

import com.sellano.acfw.R;
import com.sellano.cfw.ui.base.BaseCommonActivity;

import java.util.List;

import app.ui.dialog.ToastUtils;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class PermissionHelper {

    public static boolean requestStoragePermissions(Activity activity,
                                                    int requestCode, boolean isNeedRequestPermission) {
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        // hasPermissions is true only if both storage permissions are granted; a single missing
        // one makes the method request the whole array.
        if (!EasyPermissions.hasPermissions(activity, permissions)) {
            // With isNeedRequestPermission false the method is a pure check: nothing is shown and
            // false is returned.
            if (isNeedRequestPermission) {
                // EasyPermissions shows the rationale text when the system says one is due, and it
                // hands requestCode back with the result so the caller can tell requests apart.
                EasyPermissions.requestPermissions(activity, activity.getString(R.string.msg_request_permissions_save_app),
                        requestCode,
                        permissions);
            }
            return false;
        }
        return true;
    }


    public static boolean requestPhonePermissions(Activity activity, int requestCode,
                                                  boolean isNeedRequestPermission) {
        // Same contract as the storage request, but phone state is added to the set and the
        // rationale message differs.
        String[] permissions = {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        if (!EasyPermissions.hasPermissions(activity, permissions)) {
            if (isNeedRequestPermission) {
                EasyPermissions.requestPermissions(activity, activity.getString(R.string.msg_need_permissions),
                        requestCode,
                        permissions);
            }
            return false;
        }
        return true;
    }


    public static boolean handlePermissionsDenied(BaseCommonActivity activity, int requestCode, List<String> perms) {
        // A permanently denied permission can no longer be requested from the app, only granted in
        // system settings, so a dialog pointing there is shown and true is returned.
        if (EasyPermissions.somePermissionPermanentlyDenied(activity, perms)) {

            AppSettingsDialog.Builder appSettingsDialogBuilder = new AppSettingsDialog.Builder(activity);
            appSettingsDialogBuilder.setTitle(activity.getString(R.string.msg_permission_request));
            // The rationale joins two strings: the save-app request message followed by the hint
            // to open the permission in settings.
            appSettingsDialogBuilder.setRationale(activity.getString(R.string.msg_request_permissions_save_app)
                    + activity.getString(R.string.msg_click_set_open_permission));
            appSettingsDialogBuilder.setPositiveButton(activity.getString(R.string.text_settings));
            appSettingsDialogBuilder.setNegativeButton(activity.getString(R.string.text_cancel));
            appSettingsDialogBuilder.build().show();
            return true;
        } else {
            // For an ordinary denial only a toast is shown and false returned, which leaves any
            // new request to the caller.
            ToastUtils.showToastFromResource(activity, R.string.msg_none_permissions_install_app);
        }
        return false;
    }

    public static void handleImagePermissionsDenied(BaseCommonActivity activity, int requestCode,
                                                    List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(activity, perms)) {

            // Builds the same kind of settings dialog as handlePermissionsDenied, but with the
            // image-saving rationale. An ordinary denial here shows nothing, and the method
            // returns no result.
            String hintMsg = activity.getString(R.string.msg_request_permissions_save_img) + activity.getString(R.string.msg_click_set_open_permission);
            if (EasyPermissions.somePermissionPermanentlyDenied(activity, perms)) {

                AppSettingsDialog.Builder appSettingsDialogBuilder = new AppSettingsDialog.Builder(activity);
                appSettingsDialogBuilder.setTitle(activity.getString(R.string.msg_permission_request));
                appSettingsDialogBuilder.setRationale(hintMsg);
                appSettingsDialogBuilder.setPositiveButton(activity.getString(R.string.text_settings));
                appSettingsDialogBuilder.setNegativeButton(activity.getString(R.string.text_cancel));
                appSettingsDialogBuilder.build().show();
            }
        }
    }


}
