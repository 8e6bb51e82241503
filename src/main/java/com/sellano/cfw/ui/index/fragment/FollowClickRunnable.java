/*
 * Holds a follow toggle until the login check lets it run, then hands the captured position and
 * row data to NewsListFragment.followUser through the listener's outer field.
 */
package com.sellano.cfw.ui.index.fragment;

import com.sellano.cfw.bean.pack.NewsMultipleDataPack;

class FollowClickRunnable implements Runnable {
    private final NewsItemChildClickListener outer;
    private final int position;
    private final NewsMultipleDataPack pack;

    FollowClickRunnable(NewsItemChildClickListener outer, int position, NewsMultipleDataPack pack) {
        this.outer = outer;
        this.position = position;
        this.pack = pack;
    }

    @Override
    public void run() {
        outer.outer.followUser(position, pack.getDataBean());
    }
}
