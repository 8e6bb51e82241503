/*
 * Holds a tapped row's position and pack. When UserSession runs it after the login check in
 * FollowItemChildClickListener, it passes the pack's data bean to
 * IndexSearchFragment.followAccount.
 */
package com.sellano.cfw.ui.index.fragment;

import com.sellano.cfw.bean.pack.NewsMultipleDataPack;

class SearchFollowClickRunnable implements Runnable {
    final  FollowItemChildClickListener listener;
    final  int position;
    final  NewsMultipleDataPack pack;
    SearchFollowClickRunnable(FollowItemChildClickListener listener, int position, NewsMultipleDataPack pack) {
        this.listener = listener;
        this.position = position;
        this.pack = pack;
    }

    @Override
    public void run() {
        // The data bean is read when the runnable runs, not when it was created.
        listener.fragment.followAccount(position, pack.getDataBean());
    }
}
