/*
 * Runnable that calls toggleCollect on NewsDetailShortVideoActivity, so the toggle can be handed
 * to code that takes a Runnable.
 */
package com.sellano.cfw.ui.index.activity;

class NewsDetailRunnable implements Runnable {
    final NewsDetailShortVideoActivity activity;

    NewsDetailRunnable(NewsDetailShortVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.toggleCollect();
    }
}
