/*
 * Hides the tab shade view while the last pager page is selected and shows it on every other page.
 * It reads the page list and the shade view from MainIndexFragment.
 */
package com.sellano.cfw.ui.index;

import android.support.v4.view.ViewPager;
import android.view.View;

class TabShadePageListener implements ViewPager.OnPageChangeListener {

    final MainIndexFragment fragment;

    TabShadePageListener(MainIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Do Nothing
    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.fragments == null || fragment.viewTabShade == null)
            return;
        // With 5 pages, position 4 hides the shade and positions 0 to 3 show it. Visibility is set
        // only when it actually changes.
        if (position == fragment.fragments.size() - 1) {
            if (fragment.viewTabShade.getVisibility() != View.INVISIBLE)
                fragment.viewTabShade.setVisibility(View.INVISIBLE);
        } else {
            if (fragment.viewTabShade.getVisibility() != View.VISIBLE)
                fragment.viewTabShade.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Do Nothing
    }

}
