package com.sellano.cfw.module.video;

/**
 * Page events of ViewPagerLayoutManager.
 */
public interface OnPageScrollListener {

    /**
     * The first page has been laid out.
     */
    void onInitComplete();

    /**
     * A page left the screen; isNext is true when the list moved on to a later page.
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * A page came to rest; isBottom is true for the last page of the list.
     */
    void onPageSelected(int position, boolean isBottom);
}
