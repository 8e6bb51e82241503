/*
 * Passes debounced clicks on its view to NewsDetailActivity.bindClickEvent, the same method that
 * the share listener calls.
 */
package com.sellano.cfw.ui.common.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsDetailCollectClickListener extends DebouncingOnClickListener {

    final NewsDetailActivity_ViewBinding binding;
    final NewsDetailActivity activity;

    NewsDetailCollectClickListener(NewsDetailActivity_ViewBinding binding, NewsDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is the only argument, so the activity must tell the two sources apart
        // by the view.
        activity.bindClickEvent(v);
    }
}
