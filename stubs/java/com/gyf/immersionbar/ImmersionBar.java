// Stand-in for ImmersionBar (com.gyf.immersionbar; the served 3.x names AndroidX Fragment classes this
// support-library app lacks): the called builder steps, applied on init() with plain Window APIs.
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

public final class ImmersionBar {
    private final Activity activity;
    private boolean transparentStatusBar, navigationBarEnable, kitkatNavigationBar, navigationDarkIcon, keyboardEnable;
    private int navigationBarColor, keyboardMode = -1;
    private OnKeyboardListener keyboardListener;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar transparentStatusBar() {
        transparentStatusBar = true;
        return this;
    }

    public ImmersionBar navigationBarColor(int colorRes) {
        navigationBarColor = colorRes;
        return this;
    }

    public ImmersionBar navigationBarDarkIcon(boolean dark) {
        navigationDarkIcon = dark;
        return this;
    }

    /**
     * The navigation bar colour and KitKat's translucent navigation apply only after
     * navigationBarEnable(true). This flag starts false here; in the library it starts true.
     */
    public ImmersionBar navigationBarEnable(boolean enable) {
        navigationBarEnable = enable;
        return this;
    }

    public ImmersionBar navigationBarWithKitkatEnable(boolean enable) {
        kitkatNavigationBar = enable;
        return this;
    }

    // EMUI 3 (Huawei) needs nothing beyond the plain Window calls here.
    public ImmersionBar navigationBarWithEMUI3Enable(boolean enable) {
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public ImmersionBar keyboardMode(int softInputMode) {
        keyboardMode = softInputMode;
        return this;
    }

    public ImmersionBar setOnKeyboardListener(OnKeyboardListener listener) {
        keyboardListener = listener;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        final View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (transparentStatusBar) {
                window.setStatusBarColor(Color.TRANSPARENT);
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }
            if (navigationBarEnable && navigationBarColor != 0)
                window.setNavigationBarColor(activity.getResources().getColor(navigationBarColor));
            if (Build.VERSION.SDK_INT >= 26)
                flags = navigationDarkIcon ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        } else if (Build.VERSION.SDK_INT >= 19) {
            if (transparentStatusBar) window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (navigationBarEnable && kitkatNavigationBar) window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        decor.setSystemUiVisibility(flags);
        if (keyboardMode != -1) window.setSoftInputMode(keyboardMode);
        // keyboardEnable here only feeds the listener and does nothing without one. The library
        // also pads the content so that a focused field is not hidden behind the keyboard.
        if (keyboardEnable && keyboardListener != null) {
            // The keyboard height is how far the visible frame's bottom rises above its lowest seen
            // gap (a navigation bar); the listener hears each change.
            decor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                final Rect frame = new Rect();
                int baseGap = Integer.MAX_VALUE, lastHeight;

                @Override
                public void onGlobalLayout() {
                    decor.getWindowVisibleDisplayFrame(frame);
                    int gap = Math.max(0, decor.getHeight() - frame.bottom);
                    baseGap = Math.min(baseGap, gap);
                    int height = gap - baseGap;
                    if (height != lastHeight) {
                        lastHeight = height;
                        keyboardListener.onKeyboardChange(height > 0, height);
                    }
                }
            });
        }
    }
}
