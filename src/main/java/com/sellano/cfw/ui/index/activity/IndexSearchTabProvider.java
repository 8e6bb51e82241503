/*
 * Links one tab position of IndexSearchActivity's tab layout to the shared tab-selection handling.
 * The three tab events are passed to TabSelectListenerDefaults with this provider. getTab gives
 * the defaults a tab only for the position this provider was built with.
 */
package com.sellano.cfw.ui.index.activity;

import com.sellano.cfw.view.tablayout.CustomTabLayout;

import app.core.common.tab.TabSelectListener;
import app.core.common.tab.TabSelectListenerDefaults;

//搜索页 tab
class IndexSearchTabProvider implements TabSelectListener {

    final IndexSearchActivity activity;
    final int tabPosition;

    IndexSearchTabProvider(IndexSearchActivity activity, int tabPosition) {
        this.activity = activity;
        this.tabPosition = tabPosition;
    }


    @Override
    public void onTabReselected(CustomTabLayout.Tab tab) {
        // The provider itself is passed in, so the defaults can call getTab.
        TabSelectListenerDefaults.onTabReselected(this, tab);
    }

    @Override
    public void onTabSelected(CustomTabLayout.Tab tab) {
        TabSelectListenerDefaults.onTabSelected(this, tab);
    }

    @Override
    public void onTabUnselected(CustomTabLayout.Tab tab) {
        TabSelectListenerDefaults.onTabUnselected(this, tab);
    }

    @Override
    public CustomTabLayout.Tab getTab(int position) {
        // Only the stored position resolves. With tabPosition 2, getTab(2) returns
        // tabLayout.getTabAt(2) and getTab(1) returns null.
        if (tabPosition == position) {
            return this.activity.tabLayout.getTabAt(position);
        } else {
            return null;
        }
    }
}
