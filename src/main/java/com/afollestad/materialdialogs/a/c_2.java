/*
 * Theme-attribute and color helpers for dialogs. Each attribute reader wraps one attribute id in a
 * TypedArray from the context's theme, reads index 0 with a fallback, and recycles the array in a
 * finally block. The color helpers measure perceived brightness, scale alpha, and turn one color
 * into an enabled/disabled ColorStateList. Two keyboard helpers hide the soft input of a
 * MaterialDialog, either at once or after a post to the dialog's view. The class keeps no state.
 */
package com.afollestad.materialdialogs.a;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

public class c_2 {

    /**
     * Disabled color: black when the primary text color is dark, white otherwise, at 30% alpha
     */
    public static int a(Context context) {
        // Reading textColorPrimary with default 0 means an unset attribute gives transparent
        // black, which a(int) then treats as dark.
        final int primary = d(context, android.R.attr.textColorPrimary);
        final boolean primaryIsDark = a(primary);
        final int disabledColor = primaryIsDark ? Color.BLACK : Color.WHITE;
        // Example: with near-black primary text this returns black with alpha Math.round(255 *
        // 0.3) = 77.
        return a(disabledColor, 0.3f);
    }

    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static boolean c(Context context, int attr) {
        // The fallback is false when the theme does not set the attribute.
        return a(context, attr, false);
    }

    public static int d(Context context, int attr) {
        return a(context, attr, 0);
    }

    /**
     * -1 comes back unchanged when the attribute has no dimension, so callers can tell that it is
     * unset.
     */
    public static int e(Context context, int attr) {
        return b(context, attr, -1);
    }

    public static Drawable f(Context context, int attr) {
        // With a null default, the overload returns whatever getDrawable gives, including null.
        return a(context, attr, (Drawable) null);
    }

    public static String g(Context context, int attr) {
        TypedValue v = new TypedValue();
        context.getTheme().resolveAttribute(attr, v, true);
        // This is null when the attribute is missing or not a string, since TypedValue.string is
        // filled only for string values.
        return (String) v.string;
    }

    // True when the color is dark
    public static boolean a(final int color) {
        final int red = Color.red(color);
        final int green = Color.green(color);
        final int blue = Color.blue(color);
        // Brightness uses the 0.299/0.587/0.114 luma weights, scaled to 0..1. Example: grey 128
        // gives about 0.502, so 1 - 0.502 < 0.5 and the color is light, while grey 127 counts as
        // dark.
        final double whiteness = (0.299 * red + 0.587 * green + 0.114 * blue) / 255;
        return 1.0 - whiteness >= 0.5;
    }

    public static void a(View view, Drawable d) {
        // setBackground only exists from API 16 (Jelly Bean), so older devices need the deprecated
        // call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            //noinspection deprecation
            view.setBackgroundDrawable(d);
        else view.setBackground(d);
    }

    public static int a(Context context, int attr, int defaultValue) {
        // The one-element array makes index 0 refer to attr, and recycling in finally returns the
        // TypedArray even if the read throws.
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, defaultValue);
        } finally {
            a.recycle();
        }
    }

    public static ColorStateList a(
            Context context,
            int attr,
            ColorStateList defaultValue) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            final TypedValue tv = a.peekValue(0);
            if (tv == null) return defaultValue;
            // A plain color value becomes a two-state list through a(Context, int). Other value
            // types are read with getColorStateList, and the default is used if that yields null.
            if (tv.type >= TypedValue.TYPE_FIRST_COLOR_INT && tv.type <= TypedValue.TYPE_LAST_COLOR_INT)
                return a(context, tv.data);
            else {
                ColorStateList stateList = a.getColorStateList(0);
                if (stateList != null) return stateList;
                else return defaultValue;
            }
        } finally {
            a.recycle();
        }
    }

    /**
     * Encodes CENTER as 1, END as 2 and every other value as 0, the same integer codes the gravity
     * reader below decodes.
     */
    private static int a(GravityEnum gravityEnum) {
        switch (gravityEnum) {
            default:
                return 0;
            case CENTER:
                return 1;
            case END:
                return 2;
        }
    }

    public static GravityEnum a(Context context, int attr, GravityEnum defaultGravity) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            // The default gravity is encoded to its int so that an unset attribute maps back to
            // it. Integers other than 1 and 2 fall to START.
            int index = a.getInt(0, a(defaultGravity));
            switch (index) {
                case 0:
                default:
                    return GravityEnum.START;
                case 1:
                    return GravityEnum.CENTER;
                case 2:
                    return GravityEnum.END;
            }
        } finally {
            a.recycle();
        }
    }

    private static int b(Context context, int attr, int defaultValue) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return a.getDimensionPixelSize(0, defaultValue);
        } finally {
            a.recycle();
        }
    }

    private static Drawable a(Context context, int attr, Drawable defaultValue) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            Drawable d = a.getDrawable(0);
            // The default only replaces a null drawable; with a null default, a null drawable is
            // returned.
            if (d == null && defaultValue != null) return defaultValue;
            return d;
        } finally {
            a.recycle();
        }
    }

    @SuppressWarnings("SameParameterValue")
    public static boolean a(Context context, int attr, boolean defaultValue) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return a.getBoolean(0, defaultValue);
        } finally {
            a.recycle();
        }
    }

    @SuppressWarnings("SameParameterValue")
    public static int a(int color, float factor) {
        // Only alpha is scaled, rounded to the nearest integer: alpha 255 with factor 0.4 gives
        // 102.
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    public static ColorStateList a(Context context, int color) {
        // 0 is treated as no color and replaced by the theme's primary text color.
        if (color == 0) color = d(context, android.R.attr.textColorPrimary);
        // ColorStateList uses the first state set that matches, and the empty set matches
        // anything, so the disabled entry must come first.
        final int[][] states = new int[][]{
                {-android.R.attr.state_enabled}, // disabled
                new int[0] // enabled
        };
        // The disabled color keeps 40% of the color's alpha; an opaque color becomes alpha 102.
        final int[] colors = new int[]{a(color, 0.4f), color};
        return new ColorStateList(states, colors);
    }

    public static <T> boolean a(T thiz, T[] others) {
        // A null or empty array gives false. Each element's equals is called, so the elements must
        // be non-null.
        if (others == null || others.length == 0) return false;
        for (T other : others) {
            if (other.equals(thiz)) {
                return true;
            }
        }
        return false;
    }

    // Hides the soft keyboard once the dialog view has been laid out.
    public static void b(DialogInterface dialog, MaterialDialog.Builder which) {
        final MaterialDialog materialDialog = (MaterialDialog) dialog;
        if (materialDialog.getView() == null) return;

        // The runnable runs on the view's UI thread after work already queued, so a(...) sees the
        // focus state that results from it.
        materialDialog.getView().post(new Runnable() {
            @Override
            public void run() {
                a(dialog, which);
            }
        });
    }

    public static void a(DialogInterface dialog, MaterialDialog.Builder which) {
        final MaterialDialog materialDialog = (MaterialDialog) dialog;
        if (materialDialog.getView() == null) return;

        // The input method service comes from the builder's context, not from the dialog.
        final InputMethodManager imm = (InputMethodManager) which.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;

        IBinder focusedView;

        // The token is taken from the currently focused view first, then from the dialog's input
        // EditText; with neither, there is no window to hide the keyboard from.
        View view = materialDialog.getCurrentFocus();
        if (view != null) focusedView = view.getWindowToken();
        else if (materialDialog.getInputEditText() != null) focusedView = materialDialog.getInputEditText().getWindowToken();
        else return;

        imm.hideSoftInputFromWindow(focusedView, 0);
    }
}
