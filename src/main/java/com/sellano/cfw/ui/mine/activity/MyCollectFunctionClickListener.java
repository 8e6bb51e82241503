/*
 * Passes debounced clicks on its view to MyCollectActivity.bindClickEvent, which it shares with
 * the delete and select-all listeners.
 */
package com.sellano.cfw.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCollectFunctionClickListener extends DebouncingOnClickListener {
    final MyCollectActivity_ViewBinding binding;
    final MyCollectActivity activity;

    MyCollectFunctionClickListener(MyCollectActivity_ViewBinding binding, final MyCollectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is the only argument, so the activity must tell the three sources apart
        // by the view.
        activity.bindClickEvent(view);
    }
}
