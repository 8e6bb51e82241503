/*
 * Calls the parent's status-bar setup, then passes a top padding height to the subclass.
 */
package com.sellano.cfw.ui.base;

import android.os.Build;

import com.sellano.cfw.app.TextFormatter;

public abstract class BaseStatusBarFragment extends BaseFragment {
    @Override
    protected void setupStatusBar() {
        super.setupStatusBar();
        // On Android M and later this is the measured status bar height; on older releases it is
        // 0.
        setStatusBarPadding(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? TextFormatter.getStatusBarHeight(getContext()) : 0);
    }

    protected abstract void setStatusBarPadding(int height);

    public void onPageReady() {
    }

}
