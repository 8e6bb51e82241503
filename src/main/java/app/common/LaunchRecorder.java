package app.common;

import android.content.Intent;

import com.sellano.cfw.app.TextFormatter;

/**
 * Keeps a local record of how the app was opened: the number of launches, whether the first one
 * has happened, and the link of the last launch that came with one. Nothing leaves the device.
 */
public class LaunchRecorder {
    /**
     * Created eagerly with the class, so getInstance never returns null.
     */
    private static final LaunchRecorder instance = new LaunchRecorder();

    public static LaunchRecorder getInstance() {
        return instance;
    }

    public void recordLaunch(boolean firstOpen) {
        // The count starts at 0 when absent, so the first recorded launch stores 1.
        PrefsUtil.getPrefs(TextFormatter.getAppContext()).edit()
                .putBoolean("last_launch_first", firstOpen)
                .putInt("launch_count", PrefsUtil.getInt2(TextFormatter.getAppContext(), "launch_count", 0) + 1)
                .apply();
    }

    public void recordLaunch(Intent intent) {
        // A launch that comes with an intent always records firstOpen as false.
        recordLaunch(false);
        // A launch without data leaves the link stored by an earlier launch in place.
        if (intent.getData() != null) {
            PrefsUtil.putString(TextFormatter.getAppContext(), "launch_last_uri", intent.getDataString());
        }
    }
}
