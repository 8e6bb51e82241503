/*
 * Posted runnable that adds a night-shade overlay to an activity's decor view and then records it
 * in the tracker's map, where removeNightShade later finds and detaches it.
 */
package com.sellano.cfw.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

class ShadeAttachRunnable implements Runnable {
    final ActivityTracker tracker;
    final ViewGroup decorView;
    final View shadeView;
    final Activity activity;

    ShadeAttachRunnable(ActivityTracker activityTracker, ViewGroup group, View view, Activity activity) {
        tracker = activityTracker;
        decorView = group;
        shadeView = view;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The view is added before it is recorded, so the map only holds attached overlays.
        decorView.addView(shadeView);
        tracker.nightShadeViews.put(activity, shadeView);
    }
}
