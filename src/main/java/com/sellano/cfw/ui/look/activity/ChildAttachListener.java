/*
 * Registered on the pager's RecyclerView in initPager for child attach and detach callbacks. Both
 * callbacks are empty, so registering it changes no behaviour.
 */
package com.sellano.cfw.ui.look.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    final LookPlayActivity activity;

    ChildAttachListener(LookPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
    }
}
