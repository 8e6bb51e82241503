package com.sellano.cfw.ui.main.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;

/**
 * Binds MainActivity's tab layout, view pager and title array from the inflated view, failing if
 * either view is absent. unbind clears the two view fields and the target, and throws if called a
 * second time.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    protected T target;
    
    public MainActivity_ViewBinding(T target, View view) {
        this.target = target;
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.TAB_TITLE_ARRAY = view.getResources().getStringArray(R.array.title_main_nav);
    }
    
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.tabLayout = null;
        target.viewPager = null;

        this.target = null;
    }
}
