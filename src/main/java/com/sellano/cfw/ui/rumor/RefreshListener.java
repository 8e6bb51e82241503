/*
 * Reloads the rumor list on each refresh, and the banner too while its header view exists and no
 * banner has loaded yet.
 */
package com.sellano.cfw.ui.rumor;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MainRumorFragment fragment;
    RefreshListener(MainRumorFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (fragment.bannerView != null&&!fragment.bannerLoaded) {
            fragment.requestBanner();
        }
        fragment.requestRumorList();

    }
}
