/*
 * Looks up the CustomTabLayout and pager of MyQaActivity in the given root view and loads its tab
 * titles from resources; unbind clears the two view fields.
 */
package com.sellano.cfw.ui.mine.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellano.acfw.R;
import com.sellano.cfw.view.tablayout.CustomTabLayout;

public class MyQaActivity_ViewBinding<T extends MyQaActivity> implements Unbinder {
    protected T target;

    public MyQaActivity_ViewBinding(T target, View source) {
        this.target = target;
        // The tab view must be a CustomTabLayout; a missing or wrongly typed view makes Utils
        // throw, quoting the field description.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CustomTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.TAB_TITLE_ARRAY = source.getResources().getStringArray(R.array.title_qa);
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
