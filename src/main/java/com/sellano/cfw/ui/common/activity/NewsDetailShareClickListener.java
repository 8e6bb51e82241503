/*
 * Passes debounced clicks on its view to NewsDetailActivity.bindClickEvent, the same method that
 * the collect listener calls.
 */
package com.sellano.cfw.ui.common.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsDetailShareClickListener extends DebouncingOnClickListener {

    final NewsDetailActivity_ViewBinding binding;
    final NewsDetailActivity activity;

    NewsDetailShareClickListener(NewsDetailActivity_ViewBinding binding, NewsDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Runs only when ButterKnife's shared flag allows it, so a rapid double tap reaches the
        // activity once.
        activity.bindClickEvent(v);
    }
}
