/*
 * Switches StockMarketActivity's header as its app bar collapses or expands. When collapsed,
 * llUserInfo is shown and the toolbar stops dispatching touches. In any other state both are
 * reversed.
 */
package com.sellano.cfw.ui.index.activity;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.sellano.cfw.module.interf.AppBarLayoutStateChangedListener;
import com.sellano.cfw.view.NoClickToolbar;

class StockMarketAppBarListener extends AppBarLayoutStateChangedListener {
    final StockMarketActivity activity;

    StockMarketAppBarListener(StockMarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(AppBarLayout layout, State state) {
        // The other branch runs only while llUserInfo is not already GONE, which avoids repeating
        // the same work on each state change.
        if (state == State.COLLAPSED) {
            this.activity.llUserInfo.setVisibility(View.VISIBLE);
            ((NoClickToolbar) this.activity.toolbar).setDispatchTouchEvent(false);
        } else if (this.activity.llUserInfo.getVisibility() != View.GONE) {
            this.activity.llUserInfo.setVisibility(View.GONE);
            ((NoClickToolbar) this.activity.toolbar).setDispatchTouchEvent(true);
        }
    }
}
