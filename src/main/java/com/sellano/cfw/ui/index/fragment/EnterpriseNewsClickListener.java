/*
 * Opens the news detail screen for a tapped row of EnterpriseNewsListFragment. The row is read
 * from that fragment's adapter, not from the adapter argument passed in.
 */
package com.sellano.cfw.ui.index.fragment;

import android.view.View;

import com.sellano.cfw.bean.pack.IndexEnterpriseNewsPack;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class EnterpriseNewsClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final EnterpriseNewsListFragment outer;

    EnterpriseNewsClickListener(EnterpriseNewsListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IndexEnterpriseNewsPack pack = (IndexEnterpriseNewsPack) outer.adapter.getItem(position);
        // Returns quietly when the position has no item, or when the fragment is detached and has
        // no Context to start an activity from.
        if (pack == null || outer.getContext() == null) {
            return;
        }
        NewsDetailActivity.startFromTab(outer.getContext(), pack.getDataBean());
    }
}
