/*
 * Opens NewsDetailActivity for a tapped row in IndexSearchFragment's list. It reads the row from
 * the fragment's adapter and does nothing when the row or its data bean is missing, or when the
 * fragment has no context.
 */
package com.sellano.cfw.ui.index.fragment;

import android.view.View;

import com.sellano.cfw.bean.pack.NewsMultipleDataPack;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class SearchNewsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final  IndexSearchFragment fragment;

    SearchNewsItemClickListener(IndexSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The fragment's adapter is used instead of the adapter argument; the position indexes
        // that list.
        NewsMultipleDataPack pack = fragment.adapter.getItem(position);
        if(pack==null || fragment.getContext()==null || pack.getDataBean() == null)
            return;
        NewsDetailActivity.startFromTab(fragment.getContext(), pack.getDataBean());
    }
}
