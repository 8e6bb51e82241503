/*
 * Feeds a ViewPager from a fixed list of fragments and a title array, built on
 * FragmentPagerAdapter. getFragment finds the live fragment for a position by rebuilding the tag
 * the base adapter gives to fragments it adds.
 */
package com.sellano.cfw.ui.common.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

    private FragmentManager fragmentManager;
    private List<? extends Fragment> fragments;
    private String[] titles;

    public TabFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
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
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The array must have at least getCount entries, or this index goes out of range.
        return this.titles[position];
    }

    /**
     * The tag combines the container id and getItemId, which is the position by default. A page
     * not yet instantiated gives null. The fragment list is used only when the lookup throws, and
     * only for a position within its size.
     */
    public Fragment getFragment(ViewGroup container, int fragmentPosition) {
        try {
            return this.fragmentManager.findFragmentByTag(makeFragmentTag(container.getId(), getItemId(fragmentPosition)));
        } catch (Exception ignore) {
            if (null != fragments
                    && fragments.size() > fragmentPosition) {
                return fragments.get(fragmentPosition);
            } else {
                return null;
            }
        }
    }
}
