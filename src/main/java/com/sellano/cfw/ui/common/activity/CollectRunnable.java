/*
 * Defers the activity's collect call behind a Runnable, which NewsDetailActivity hands to the
 * login check instead of collecting directly.
 */
package com.sellano.cfw.ui.common.activity;

class CollectRunnable implements Runnable {
    final NewsDetailActivity activity;
    CollectRunnable(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.collect();
    }
}
