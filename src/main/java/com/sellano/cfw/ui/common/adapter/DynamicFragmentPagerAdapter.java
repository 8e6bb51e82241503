/*
 * Feeds a ViewPager from a replaceable list of fragments and titles, built on
 * FragmentPagerAdapter. Each page instantiated through instantiateItem records its tag, so that
 * setFragments can remove those fragments from the FragmentManager before swapping in a new list.
 * Because getItemPosition always returns POSITION_NONE, every page is rebuilt after the swap.
 * Pages leaving the window are hidden rather than detached, and are shown again when
 * re-instantiated. removeFragments gives a separate way to drop the current list's fragments by
 * tag.
 */
package com.sellano.cfw.ui.common.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Gains one tag per instantiateItem call, so the same tag can appear more than once. It is
     * emptied only by setFragments.
     */
    private List<String> fragmentTags = new ArrayList<>();

    private FragmentManager fragmentManager;
    private List<? extends Fragment> fragments;
    private List<String> titles;

    /**
     * The fragment and title lists are kept by reference, so titles must have at least as many
     * entries as fragments for getPageTitle to stay in range.
     */
    public DynamicFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);

        this.fragmentManager = fm;
        this.fragments = fragments;
        this.titles = titles;
    }

    // Same tag format the pager adapter uses for the fragments it adds
    private static String makeFragmentTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    // Forces every page to be recreated on notifyDataSetChanged
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * The old fragments must leave the manager before notifyDataSetChanged. The base adapter
     * reuses any fragment it finds under a page's tag, so without this step the old page would be
     * reattached instead of calling getItem on the new list.
     */
    public void setFragments(List<? extends Fragment> fragments) {
        try {
            if (null != this.fragmentTags) {
                FragmentTransaction ft = this.fragmentManager.beginTransaction();
                for (int i = 0; i < this.fragmentTags.size(); i++) {
                    Fragment fmt = this.fragmentManager.findFragmentByTag(this.fragmentTags.get(i));
                    if (null != fmt) {
                        ft.remove(fmt);
                    }
                }
                ft.commit();
                // Runs the removal now rather than later, so it is finished before the pager asks
                // for pages again.
                this.fragmentManager.executePendingTransactions();

                this.fragmentTags.clear();
            }

            this.fragments = fragments;
            notifyDataSetChanged();
        } catch (Exception ignore) {}
    }

    /**
     * Tags are rebuilt from the container id and getItemId, which is the position by default. Only
     * fragments at positions of the current list are found.
     */
    public void removeFragments(ViewGroup container) {
        try {
            FragmentTransaction ft = this.fragmentManager.beginTransaction();

            for (int i = 0; i < fragments.size(); i++) {
                Fragment fmt = this.fragmentManager.findFragmentByTag(makeFragmentTag(container.getId(), getItemId(i)));
                if (null != fmt) {
                    ft.remove(fmt);
                }
            }

            // Allows the commit after the host has saved its state. Unlike setFragments, nothing
            // forces the removal to run at once.
            ft.commitAllowingStateLoss();
        } catch (Exception ignore) {}
    }

    /**
     * Hides the fragment instead of calling the base detach, so it stays added and keeps its view.
     * The size check skips positions beyond a list that has since shrunk.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (fragments.size() > position) {
            Fragment f = this.fragments.get(position);

            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.hide(f);
            ft.commit();
        }
    }

    /**
     * The tag is recorded before the base call, which either reuses the fragment under that tag or
     * adds the one from getItem.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        this.fragmentTags.add(makeFragmentTag(container.getId(), this.getItemId(position)));

        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        FragmentTransaction ft = this.fragmentManager.beginTransaction();
        // Undoes the hide done by destroyItem when a page returns to the window.
        ft.show(fragment);
        ft.commit();

        return fragment;
    }

}
