/*
 * Shows a two-tab screen whose pages are MyQaQuestionFragment and MyQaAnswerFragment.
 * RecyclerViewHelper.setupTabPager wires them to a CustomTabLayout, with titles from the title_qa
 * array, in the same layout that MyFollowActivity uses.
 */
package com.sellano.cfw.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import app.ui.RecyclerViewHelper;

import com.sellano.acfw.R;
import com.sellano.cfw.ui.base.BaseSignOutTitleActivity;
import com.sellano.cfw.ui.mine.list.MyQaAnswerFragment;
import com.sellano.cfw.ui.mine.list.MyQaQuestionFragment;
import com.sellano.cfw.view.tablayout.CustomTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyQaActivity extends BaseSignOutTitleActivity {
    @BindView(R.id.tabLayout)
    CustomTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindArray(R.array.title_qa)
    String[] TAB_TITLE_ARRAY;

    /**
     * Static launcher; the screen needs no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyQaActivity.class);
        context.startActivity(intent);
    }

    private void initTabs() {
        // List order sets tab order, questions first and answers second, so the TAB_TITLE_ARRAY
        // entries must follow the same order.
        List<Fragment> list = new ArrayList<>(2);
        list.add(MyQaQuestionFragment.newInstance());
        list.add(MyQaAnswerFragment.newInstance());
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
