/*
 * Static helpers over the application context from AppApplication: resource and screen-metric
 * lookups, text checks, HTML parsing and font-size handling. The "font_scale" preference holds a
 * setting code that refreshFontScale maps to a float cached in a static field, and toTextZoom maps
 * to a percentage. getFontScale fills the cache lazily because the field starts at 0.
 */
package com.sellano.cfw.app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.TextView;

import app.common.PrefsUtil;

import com.sellano.acfw.R;

import java.lang.reflect.Field;

public class TextFormatter {
    /**
     * Stays 0 until the first refresh; after that it only holds 0.9, 1.0, 1.1 or 1.2.
     */
    private static float fontScale;

    public static String getTrimmedText(TextView view) {
        return view.getText().toString().trim();
    }

    public static Context getAppContext() {
        return AppApplication.getAppContext();
    }

    public static float getDimension2(int res_id) {
        return getAppContext().getResources().getDimension(res_id);
    }

    public static String getString(int res_id) {
        return getAppContext().getString(res_id);
    }

    public static String getMarketPackageName() {
        return getAppContext().getPackageName();
    }

    public static Resources getResources() {
        return getAppContext().getResources();
    }

    public static int getScreenHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int screenWidth() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static void refreshFontScale() {
        // Example: setting 20 gives 1.1; any other code, including the default 0, gives 1.0.
        int scaleSize = getFontScaleSetting();
        switch (scaleSize) {
            case 10:
                fontScale = 0.9f;
                break;
            case 20:
                fontScale = 1.1f;
                break;
            case 30:
                fontScale = 1.2f;
                break;
            default:
                fontScale = 1.0f;
                break;
        }
    }

    public static int getColor(int res_id) {
        return ContextCompat.getColor(getAppContext(), res_id);
    }

    public static boolean isTextEmpty(TextView textView) {
        // Whitespace-only text counts as empty.
        return TextUtils.isEmpty(getTrimmedText(textView).trim());
    }

    public static float getFontScale() {
        // A value in range is kept, so a changed preference takes effect only after refreshFontScale
        // is called again.
        if (fontScale < 0.9f || fontScale > 1.2f) {
            TextFormatter.refreshFontScale();
        }
        return fontScale;
    }

    public static int toTextZoom(boolean desired) {
        if (desired) {
            // When desired is false the result is 100 and the preference is not read.
            int setting = getFontScaleSetting();
            // Setting 30 gives 115 here, while refreshFontScale maps it to 1.2.
            switch (setting) {
                case 30:
                    return 115;
                case 20:
                    return 110;
                case 10:
                    return 90;
                default:
                    return 100;
            }
        }
        return 100;
    }

    public static int getFontScaleSetting() {
        return PrefsUtil.getInt2(getAppContext(), "font_scale", 0);
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            // The platform dimen is looked up by name first, and a positive size is returned at
            // once.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
            if (result > 0) {
                return result;
            }
            // The fallback reads the internal R$dimen field by reflection to get the same resource
            // id; any failure there gives 0.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            // field.get returns the boxed int id, and parsing its string form recovers the id.
            int x = Integer.parseInt(field.get(o).toString());
            result = context.getResources().getDimensionPixelSize(x);
            return result;
        } catch (Exception e) {
            return 0;
        }
    }

    public static ColorStateList getColorStateList(int resource) {
        return ContextCompat.getColorStateList(getAppContext(), resource);
    }

    public static CharSequence format(String html) {
        // null is treated as empty text, which gives an empty sequence.
        if (html == null) {
            html = "";
        }
        CharSequence sequence;
        if (Build.VERSION.SDK_INT >= 24) {
            // On API 24+, FROM_HTML_MODE_LEGACY keeps the block spacing of the older one-argument
            // call.
            sequence = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            //noinspection deprecation
            sequence = Html.fromHtml(html);
        }
        return sequence;
    }

    public static String getAppName() {
        return getString(R.string.application_name);
    }
}
