/*
 * Looks up the tab strip and pager of MyFollowActivity in the given root view and loads its tab
 * titles from resources; unbind clears the two view fields.
 */
package com.sellano.cfw.ui.mine.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;

public class MyFollowActivity_ViewBinding<T extends MyFollowActivity> implements Unbinder {
    protected T target;

    public MyFollowActivity_ViewBinding(T target, View source) {
        this.target = target;
        // A missing or wrongly typed view makes Utils throw, quoting the field description.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.TAB_TITLE_ARRAY = source.getResources().getStringArray(R.array.title_my_follow);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tabLayout = null;
        target.viewPager = null;

        this.target = null;
    }
}
