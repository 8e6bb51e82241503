/*
 * Tracks activities through their lifecycle. Creation adds the activity to a list and applies the
 * stored font scale, plus a night-shade overlay when the night_mode preference is set. Resume
 * records the activity as current, and destruction removes it and detaches its overlay. Overlays
 * are inflated here but attached by a posted ShadeAttachRunnable, which records them in
 * nightShadeViews. The list holds strong references until onActivityDestroyed, while the
 * WeakHashMap drops entries whose activity has been collected.
 */
package com.sellano.cfw.app;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.common.PrefsUtil;

import com.sellano.acfw.R;

import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Package-private so ShadeAttachRunnable can record an attached overlay; the activity keys are
     * held weakly.
     */
    WeakHashMap<Activity, View> nightShadeViews;
    private List<Activity> activities;

    public ActivityTracker() {
        nightShadeViews = new WeakHashMap<>();
        activities = new LinkedList<>();
    }

    /**
     * Set on resume and cleared only when that same activity is destroyed, so it can refer to a
     * paused or stopped activity.
     */
    public Activity currentActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
        // The font scale is applied at creation so that resources resolved afterwards use it.
        applyFontScale(activity);
        applyNightMode(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity != null && currentActivity == activity) {
            currentActivity = null;
        }
        activities.remove(activity);
        releaseNightShade(activity);
    }

    public List<Activity> getActivities() {
        return activities;
    }

    private void applyFontScale(Activity activity) {
        try {
            Resources resources = activity.getResources();
            Configuration configuration = activity.getResources().getConfiguration();
            // The 0.01 tolerance skips updates for differences caused only by float rounding: 1.0
            // against 1.1 triggers an update, 1.0 against 1.005 does not.
            if (Math.abs(configuration.fontScale - TextFormatter.getFontScale()) > 0.01f) {
                configuration.fontScale = TextFormatter.getFontScale();
                // The change is written into the activity's Resources, so later scaled text
                // lookups use the new font scale.
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        } catch (Exception ex) {
            //忽略非关键字体缩放逻辑的异常
        }
    }

    public void releaseNightShade(Activity activity) {
        removeNightShade(activity);
    }

    public void applyNightMode(Activity activity) {
        if (PrefsUtil.getBoolean2(activity, "night_mode", false)) {
            addNightShade(activity);
        }
    }

    private void addNightShade(Activity activity) {
        try {
            // The map is filled only after the posted runnable attaches the overlay, so this check
            // skips activities whose overlay is already attached.
            if (!nightShadeViews.containsKey(activity)) {
                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                // Passing the decor view as parent with attachToRoot false gives the overlay
                // layout params from the decor view without adding it yet.
                View shadeView = activity.getLayoutInflater().inflate(R.layout.popup_night_shade, decorView, false);
                // Attachment is posted, so it runs later on the decor view's UI thread.
                decorView.post(new ShadeAttachRunnable(this, decorView, shadeView, activity));
            }
        } catch (Exception ex) {
            //忽略非关键的视图更新逻辑
        }
    }

    private void removeNightShade(Activity activity) {
        try {
            // The entry is removed from the map first, so a second call finds nothing and does
            // nothing.
            View shadeView = nightShadeViews.remove(activity);
            if (shadeView != null) {
                View decorView = activity.getWindow().getDecorView();
                if (decorView instanceof ViewGroup) {
                    ((ViewGroup) decorView).removeView(shadeView);
                }
            }
        } catch (Exception ex) {
            //忽略非关键的视图更新逻辑
        }
    }
}
