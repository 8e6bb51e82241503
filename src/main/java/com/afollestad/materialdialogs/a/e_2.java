/*
 * Caches Typefaces loaded from the assets "fonts/" folder, keyed by file name, so each font asset
 * is read once per process. All access to the shared map is synchronized on the map itself.
 */
package com.afollestad.materialdialogs.a;

import android.support.v4.util.SimpleArrayMap;

import android.content.Context;
import android.graphics.Typeface;

public class e_2 {

    private static final SimpleArrayMap<String, Typeface> a = new SimpleArrayMap<>();

    public static Typeface a(Context context, String customFont) {
        synchronized (a) {
            if (!a.containsKey(customFont)) {
                try {
                    // A failed load returns null and caches nothing, so the next call tries the
                    // asset again.
                    Typeface t = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s", customFont));
                    a.put(customFont, t);
                    return t;
                } catch (RuntimeException e) {
                    // The typeface asset could not be loaded
                    return null;
                }
            } else {
                return a.get(customFont);
            }
        }
    }
}
