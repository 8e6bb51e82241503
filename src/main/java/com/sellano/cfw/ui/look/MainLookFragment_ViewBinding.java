/*
 * Fills the four view fields of MainLookFragment from the inflated layout by id, and
 * Utils.findRequiredViewAsType fails if a view is missing or has the wrong type. unbind nulls
 * those fields and the target reference.
 */
package com.sellano.cfw.ui.look;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;
import com.sellano.cfw.view.tablayout.CustomTabLayout;

public class MainLookFragment_ViewBinding<T extends MainLookFragment> implements Unbinder {
    protected T target;

    public MainLookFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each description names the field and is used in the error raised when its view is
        // absent.
        target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CustomTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContent = null;
        target.srlRefresh = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
