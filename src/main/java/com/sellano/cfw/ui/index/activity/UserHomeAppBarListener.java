/*
 * Switches UserHomeActivity's header and refresh gesture as the app bar moves. When collapsed,
 * llUserInfo is shown and toolbar touch dispatch is turned off. Otherwise these are reversed.
 */
package com.sellano.cfw.ui.index.activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.sellano.cfw.module.interf.AppBarLayoutStateChangedListener;
import com.sellano.cfw.view.NoClickToolbar;

//个人主页
class UserHomeAppBarListener extends AppBarLayoutStateChangedListener {
    final UserHomeActivity activity;

    UserHomeAppBarListener(UserHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(AppBarLayout layout, State state) {
        if (state == State.COLLAPSED) {
            activity.llUserInfo.setVisibility(View.VISIBLE);
            ((NoClickToolbar) activity.toolbar).setDispatchTouchEvent(false);
        } else if (activity.llUserInfo.getVisibility() != View.GONE) {
            activity.llUserInfo.setVisibility(View.GONE);
            ((NoClickToolbar) activity.toolbar).setDispatchTouchEvent(true);
        }
        // Pull-to-refresh is enabled only while the bar is fully EXPANDED.
        if (state == State.EXPANDED) {
            activity.getRefreshLayout().setEnabled(true);
        } else {
            // The isEnabled check skips a redundant setEnabled(false) on repeated non-expanded
            // states.
            if (activity.getRefreshLayout().isEnabled()) {
                activity.getRefreshLayout().setEnabled(false);
            }
        }
    }
}
