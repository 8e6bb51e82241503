/*
 * Click listener that passes clicks to NewsDetailShortVideoActivity.bindClickEvent after
 * DebouncingOnClickListener filters them, so a tap that closely follows another is dropped.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsDetailClickListener extends DebouncingOnClickListener {
    final NewsDetailShortVideoActivity_ViewBinding binding;
    final NewsDetailShortVideoActivity activity;

    NewsDetailClickListener(NewsDetailShortVideoActivity_ViewBinding binding, NewsDetailShortVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.bindClickEvent(view);
    }
}
