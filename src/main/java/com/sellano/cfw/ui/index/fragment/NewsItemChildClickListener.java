/*
 * Handles taps on child views inside NewsListFragment rows. Only the follow button reacts, and its
 * request runs only after UserSession.runIfLoggedIn lets it through.
 */
package com.sellano.cfw.ui.index.fragment;

import android.view.View;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.pack.NewsMultipleDataPack;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.common.UserSession;

class NewsItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Package-private so FollowClickRunnable can reach the fragment through it.
     */
    final NewsListFragment outer;

    NewsItemChildClickListener(NewsListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        NewsMultipleDataPack pack = (NewsMultipleDataPack) this.outer.adapter.getItem(position);
        // Empty positions, rows without a data bean and a detached fragment are dropped before the
        // view id is checked.
        if (pack == null || pack.getDataBean() == null || this.outer.getContext() == null) {
            return;
        }
        if (view.getId() == R.id.ivFollow) {
            UserSession.runIfLoggedIn(outer.getActivity(), new FollowClickRunnable(this, position, pack));
        }
    }
}
