/*
 * Static helpers for masking digit strings, checking email and phone formats, reading this app's
 * version data, getting a device identifier with a random fallback, showing or hiding the soft
 * keyboard, and opening a store page. The class has no fields, so the methods share no state and
 * each call stands alone. The methods that take a Context read system services or the package
 * manager at the time of the call.
 */
package app.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 一些常用工具类
 */
public class CommonUtils {

    /**
     * 对字符串做脱敏处理（将中间部分变成*号）
     */
    public static String maskMiddle(String str) {
        // Null and empty input both give an empty string.
        if (!TextUtils.isEmpty(str)) {
            // Only the first 20 characters are kept before masking.
            if (str.length() > 20) {
                str = str.substring(0, 20);
            }

            if (str.length() > 3) {
                // Worked example for "12345678901" (11 characters): maskIndex is 3, four stars are
                // built, and the pattern (\d{3})\d{4}(\d{4}) covers the whole string, giving
                // 123****8901. The three groups always add up to the full length, so only an
                // all-digit string is rewritten; any other character makes the match fail and the
                // string comes back unchanged. Strings of three or fewer characters are never
                // masked.
                int maskIndex = str.length() / 3;
                StringBuilder replace = new StringBuilder("$1");
                // Builds one star per hidden digit, which is the length minus one minus twice
                // maskIndex.
                for (int index = str.length() - 1 - maskIndex * 2; index > 0; index--) {
                    replace.append("*");
                }
                replace.append("$2");
                str = str.replaceAll("(\\d{" + maskIndex + "})\\d{" + (str.length() - 1 - maskIndex * 2) + "}(\\d{" + (maskIndex + 1) + "})", replace.toString());
            }
            return str;
        }
        return "";
    }

    /**
     * 判断email格式是否正确
     */
    public static boolean isEmail(String email) {
        // Needs word characters on both sides of a single @ and at least one dot in the part after
        // it; matches() requires the whole string to fit the pattern.
        String str = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * 判断手机格式是否正确
     */
    public static boolean isPhoneNumber(String phone) {
        boolean isRight;
        if (TextUtils.isEmpty(phone)) {
            isRight = false;
        } else {
            // Only the length is checked, so any 11-character string passes, whether it holds
            // digits or not.
            isRight = phone.length() == 11;
        }
        return isRight;
    }

    /**
     * 看是否安装了商店
     */
    public static boolean hasMarketApp(Context ctx) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_MARKET);
        // Asks the package manager for activities that handle MAIN with the app-market category;
        // any match counts as a store being present.
        List<ResolveInfo> list = ctx.getPackageManager().queryIntentActivities(intent, 0);

        if (list != null && list.size() > 0) {
            return true;
        }
        return false;
    }


    /**
     * 获取versionName
     */
    public static String getVersionName(Context context) {
        // Reads this app's own package entry; on any failure it prints the stack trace and returns
        // null.
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取VersionCode
     */
    public static int getVersionCode(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // Returns 0 when the package info cannot be read.
            return info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    //获取设备id(IMEI号)
    public static String getDeviceId(Context context) {

        String deviceId = "";
        try {
            TelephonyManager phoneMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The phone state permission is checked at runtime only on API 23 and above; below
            // that level it is granted at install.
            if (phoneMgr != null && (Build.VERSION.SDK_INT < 23 || context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
                deviceId = phoneMgr.getDeviceId();
            }
            // An empty, placeholder or too-short identifier is treated as a failure by throwing
            // into the catch block, so every path without a usable id ends in the same fallback.
            if (TextUtils.isEmpty(deviceId) || "000000000000000".equals(deviceId) || "unknown".equals(deviceId) || deviceId.length() < 12) {
                throw new Exception();
            }
        } catch (Exception e) {
            try {
                // The fallback is a random UUID with its dashes removed, 32 hex characters. It is
                // made fresh on every call that takes this path, so it differs from one call to
                // the next.
                deviceId = UUID.randomUUID().toString().replace("-", "");
            } catch (Exception ex) {
                deviceId = "";
            }
        }
        return deviceId;
    }


    /**
     * -打开--或--隐藏-输入键盘
     */
    public static void toggleSoftKeyboard(Context context, boolean isopen) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        Activity activity = null;
        // Only an Activity can supply the focused view; any other Context takes the toggle
        // branches.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (imm != null) {
            if (isopen) {
                // With a focused view, the keyboard is shown for that view; otherwise the input
                // method is toggled with a forced show.
                if ((activity != null && activity.getCurrentFocus() != null)) {
                    imm.showSoftInput(activity.getCurrentFocus(), 0);
                } else {
                    //打开输入法
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            } else {
                // Hiding uses the focused view's window token when there is one; otherwise it
                // toggles with an implicit-only hide.
                if (activity != null && activity.getCurrentFocus() != null) {
                    //关闭输入法
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                } else {
                    //关闭输入法
                    imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                }
            }
        }
    }


    /**
     * 打开app商店地址
     */
    public static void openAppMarket(Context context, String packageName) {
        try {
            String mAppMarketUrl = "market://details?id=" + packageName;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mAppMarketUrl));
            // NEW_TASK lets a non-Activity Context start the store screen; any failure, such as no
            // app handling the market URI, is swallowed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    public static void showSoftKeyboard(EditText ed) {
        try {
            // Focus is requested first so the input method has a target view.
            ed.requestFocus();
            InputMethodManager imm = (InputMethodManager) ed.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.showSoftInput(ed, 0);
        } catch (Exception e) {
        }

    }

    public static void hideSoftKeyboard(Activity activity) {
        try {
            // Hides the keyboard through the decor view's window token, so no focused view is
            // needed; exceptions are ignored.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }
}
