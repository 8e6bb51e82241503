/*
 * Handles taps in the index news list fragment. Depending on the fragment's pageType, it opens
 * either the native news detail or the H5 news detail for the tapped entry.
 */
package com.sellano.cfw.ui.index.fragment;

import android.view.View;

import com.sellano.cfw.bean.pack.NewsMultipleDataPack;
import com.sellano.cfw.ui.caifuhao.activity.ActivityH5NewsDetail;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ColumnItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final IndexNewsListFragment fragment;

    ColumnItemClickListener(IndexNewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewsMultipleDataPack item = (NewsMultipleDataPack) fragment.adapter.getItem(position);
        if (item != null && item.getDataBean() != null && fragment.getContext() != null) {
            // Only the exact pageType "column" uses NewsDetailActivity. Any other value, null
            // included, opens ActivityH5NewsDetail with the bean's id, title and second_type.
            if ("column".equals(fragment.pageType)) {
                NewsDetailActivity.startFromTab(fragment.getContext(), item.getDataBean());
            } else {
                ActivityH5NewsDetail.startWithTitle(fragment.getContext(), item.getDataBean().getId(), item.getDataBean().getTitle(), item.getDataBean().getSecond_type());
            }
        }
    }
}
