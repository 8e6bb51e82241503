/*
 * Runs once after the RecyclerView's first layout pass. It then starts the enter transition that
 * onCreate postponed, so the animation targets a laid-out video page.
 */
package com.sellano.cfw.ui.look.activity;

import android.view.ViewTreeObserver;

class PostponedEnterListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final LookPlayActivity activity;

    PostponedEnterListener(LookPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        ViewTreeObserver observer = activity.getRecyclerView().getViewTreeObserver();
        if (observer != null) {
            // Removed first so that later layout passes do not start the transition again.
            observer.removeOnGlobalLayoutListener(this);
            if (activity.isTransitionSupported()) {
                activity.startPostponedEnterTransition();
            }
        }
    }
}
