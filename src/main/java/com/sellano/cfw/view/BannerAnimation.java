/*
 * Page transformer that measures how far each page's center sits from the pager's horizontal
 * center and scales the page's width from that distance.
 */
package com.sellano.cfw.view;

import android.support.v4.view.ViewPager;
import android.view.View;

public class BannerAnimation implements ViewPager.PageTransformer {

    private ViewPager viewPager;

    @Override
    public void transformPage(View page, float position) {
        // Caches the first page's parent, so the transformer assumes its pages sit directly in one
        // ViewPager.
        if (viewPager == null) {
            viewPager = (ViewPager) page.getParent();
        }

        // Horizontal distance of the page's center from the pager's center.
        int dis = page.getLeft() - viewPager.getScrollX() + page.getMeasuredWidth() / 2 - viewPager.getMeasuredWidth() / 2;
        float scale = 1.0f - Math.abs(dis * 0.0f / viewPager.getMeasuredWidth());
        // A pager of zero width yields NaN here, which fails this test, so the page's scale is
        // left unchanged.
        if (scale > 0) {
            page.setScaleX(scale);
        }
    }

}
