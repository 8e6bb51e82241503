/*
 * Binds LiveNoticeActivity's six view fields from the inflated layout and wires the ask button to
 * LiveNoticeBindingClickListener. unbind nulls those fields, detaches the listener and drops the
 * target, so a second unbind throws instead of running again. Each lookup is required: a missing
 * id or a view of the wrong type fails while the binding is built, before the activity can use any
 * field.
 */
package com.sellano.cfw.ui.index.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;
import com.sellano.cfw.view.tablayout.CustomTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class LiveNoticeActivity_ViewBinding<T extends LiveNoticeActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    protected T target;
    /**
     * Kept separately from the activity's ivAsk field so unbind can still reach the view to remove
     * its listener.
     */
    private View ivAskView;

    public LiveNoticeActivity_ViewBinding(final T activity, View source) {
        this.target = activity;

        activity.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        activity.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);

        activity.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", RoundedImageView.class);
        activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CustomTabLayout.class);

        activity.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);

        View view;
        // One lookup serves both the ivAsk field and the click target, so the view is fetched
        // untyped and then cast. The description string names both uses and appears in the error
        // if the id is absent.
        this.ivAskView = view = Utils.findRequiredView(source, R.id.ivAsk, "field 'ivAsk' and method 'bindClickEvent'");
        activity.ivAsk = Utils.castView(view, R.id.ivAsk, "field 'ivAsk'", ImageView.class);
        view.setOnClickListener(new LiveNoticeBindingClickListener(this, activity));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.coordinatorLayout = null;
        target.appBarLayout = null;
        target.ivImg = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.ivAsk = null;

        // The listener holds the activity, so it is detached before the view reference is dropped.
        this.ivAskView.setOnClickListener(null);
        this.ivAskView = null;

        this.target = null;
    }
}
