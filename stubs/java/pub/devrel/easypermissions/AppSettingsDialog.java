// Stand-in for EasyPermissions' AppSettingsDialog (pub.devrel.easypermissions, not served for the support library): a dialog that sends the user to this app's system settings.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class AppSettingsDialog {
    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;
    private final Builder b;

    AppSettingsDialog(Builder b) {
        this.b = b;
    }

    public void show() {
        Activity a = b.activity;
        // The dialog opens directly on the given activity, which then gets the settings result
        // under DEFAULT_SETTINGS_REQ_CODE. The library instead routes this through its own holder
        // activity. A null title here shows no title.
        new AlertDialog.Builder(a).setCancelable(false)
                .setTitle(b.title)
                .setMessage(b.rationale != null ? b.rationale : "Permissions were denied; they can be granted in the app settings.")
                .setPositiveButton(b.positive != null ? b.positive : a.getString(android.R.string.ok), (d, w) ->
                        a.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", a.getPackageName(), null)), DEFAULT_SETTINGS_REQ_CODE))
                .setNegativeButton(b.negative != null ? b.negative : a.getString(android.R.string.cancel), null)
                .show();
    }

    public static class Builder {
        final Activity activity;
        String title, rationale, positive, negative;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder setPositiveButton(String text) {
            positive = text;
            return this;
        }

        public Builder setNegativeButton(String text) {
            negative = text;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
