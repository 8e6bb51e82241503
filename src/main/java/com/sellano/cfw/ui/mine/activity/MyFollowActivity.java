/*
 * Shows four swipeable tabs, each a MyFollowFragment created with a different category key.
 * RecyclerViewHelper.setupTabPager wires them to the tab strip, with titles from the
 * title_my_follow array.
 */
package com.sellano.cfw.ui.mine.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import app.ui.RecyclerViewHelper;

import com.sellano.acfw.R;
import com.sellano.cfw.ui.base.BaseWithTitleActivity;
import com.sellano.cfw.ui.mine.list.MyFollowFragment;

import java.util.ArrayList;
import java.util.List;

public class MyFollowActivity extends BaseWithTitleActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindArray(R.array.title_my_follow)
    String[] TAB_TITLE_ARRAY;

    private void initTabs() {
        // Fragment order fixes tab order, so the TAB_TITLE_ARRAY entries must follow the same
        // order: column, media, reporter, org.
        List<Fragment> list = new ArrayList<>(4);
        list.add(MyFollowFragment.newInstance("column"));
        list.add(MyFollowFragment.newInstance("media"));
        list.add(MyFollowFragment.newInstance("reporter"));
        list.add(MyFollowFragment.newInstance("org"));
        RecyclerViewHelper.setupTabPager(viewPager, tabLayout, getSupportFragmentManager(), list, TAB_TITLE_ARRAY);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initTabs();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qa;
    }

    @Override
    protected String getPageTitle() {
        // Returns null, so no page title string is supplied.
        return null;
    }
}
