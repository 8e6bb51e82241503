/*
 * Reacts to the app bar's collapse state on the reporter home screen. When the bar is fully
 * collapsed, it shows the user info row and passes false to the toolbar's setDispatchTouchEvent.
 * In any other state, it hides that row and passes true. Pull-to-refresh is enabled only while the
 * bar is fully expanded.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.sellano.cfw.module.interf.AppBarLayoutStateChangedListener;
import com.sellano.cfw.view.NoClickToolbar;

class AppBarStateListener extends AppBarLayoutStateChangedListener {

    final UserHomeReporterActivity activity;

    AppBarStateListener(UserHomeReporterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        if (state == State.COLLAPSED) {
            //折叠时在标题栏显示用户信息
            activity.llUserInfo.setVisibility(View.VISIBLE);
            ((NoClickToolbar) activity.toolbar).setDispatchTouchEvent(false);
        } else {
            // The GONE check means repeated non-collapsed callbacks skip the hide and toolbar
            // reset once they have already been done.
            if (activity.llUserInfo.getVisibility() != View.GONE) {
                //离开折叠状态时隐藏用户信息
                activity.llUserInfo.setVisibility(View.GONE);
                ((NoClickToolbar) activity.toolbar).setDispatchTouchEvent(true);
            }

        }

        if (state == State.EXPANDED) {
            activity.getRefreshLayout().setEnabled(true);

        } else {
            if (activity.getRefreshLayout().isEnabled())
                activity.getRefreshLayout().setEnabled(false);

        }
    }
}
