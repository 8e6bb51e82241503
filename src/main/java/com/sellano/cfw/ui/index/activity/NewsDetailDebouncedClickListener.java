/*
 * Debounced click listener for the news detail page; each click that DebouncingOnClickListener
 * lets through goes to the activity's bindClickEvent with the clicked view.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsDetailDebouncedClickListener extends DebouncingOnClickListener {
    final NewsDetailShortVideoActivity_ViewBinding binding;
    final NewsDetailShortVideoActivity activity;

    NewsDetailDebouncedClickListener(NewsDetailShortVideoActivity_ViewBinding binding, NewsDetailShortVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.bindClickEvent(view);
    }
}
