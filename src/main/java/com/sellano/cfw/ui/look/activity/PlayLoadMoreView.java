/*
 * Supplies BaseQuickAdapter's LoadMoreView with a layout and the ids of its loading, failed and
 * end children; the adapter shows one of the three by load state.
 */
package com.sellano.cfw.ui.look.activity;

import android.content.Context;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.sellano.acfw.R;

/**
 * Load-more footer of the player pager: light text on the black pages.
 */
class PlayLoadMoreView extends LoadMoreView {

    PlayLoadMoreView(Context context) {
    }

    @Override
    public int getLayoutId() {
        // Each id returned below must name a view inside this layout.
        return R.layout.view_play_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.llPlayLoading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.tvPlayLoadFail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.tvPlayLoadEnd;
    }
}
