/*
 * Reads and writes single values in one private SharedPreferences file named "zgcf_common". Each
 * getter returns the given default when the key is absent. Each setter commits synchronously on
 * the calling thread and returns whether the write was stored.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {


    /**
     * @param def     int默认值
     */
    public static int getInt2(Context context, String key, int def) {
        // Reading a key with a different type than the one it was written with throws
        // ClassCastException instead of returning the default.
        return getPrefs(context).getInt(key, def);
    }

    /**
     * @param def     boolean默认值
     */
    public static boolean getBoolean2(Context context, String key, boolean def) {
        return getPrefs(context).getBoolean(key, def);
    }

    /**
     * @param def     String类型默认值
     */
    public static String getString2(Context context, String key, String def) {
        return getPrefs(context).getString(key, def);
    }

    /**
     * @param value   String类型的值
     */
    public static boolean putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString(key, value);
        // commit blocks until the write finishes, so calling it on the main thread delays the UI
        // for the length of that write.
        return editor.commit();
    }

    /**
     * @param value   int类型的值
     */
    public static boolean putInt(Context context, String key, int value) {
        SharedPreferences.Editor editorr = getPrefs(context).edit();
        editorr.putInt(key, value);
        return editorr.commit();
    }

    /**
     * @param value   boolean类型的值
     */

    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editorr = getPrefs(context).edit();
        editorr.putBoolean(key, value);
        return editorr.commit();
    }


    public static SharedPreferences getPrefs(Context context) {
        // MODE_PRIVATE keeps the file to this app; the updater's "ignore_upgrade" entry lives here
        // too.
        return context.getSharedPreferences("zgcf_common", Context.MODE_PRIVATE);
    }
}
