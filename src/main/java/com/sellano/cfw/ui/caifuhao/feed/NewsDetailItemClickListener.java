/*
 * Opens the H5 detail page for a tapped row of NewsDetailFragment, passing the item's id and
 * second type.
 */
package com.sellano.cfw.ui.caifuhao.feed;

import android.view.View;

import com.sellano.cfw.ui.caifuhao.activity.ActivityH5NewsDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

class NewsDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final NewsDetailFragment fragment;

    NewsDetailItemClickListener(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both arguments come from the same item. The second type takes the slot that
        // PackItemClickListener fills with the tab id.
        ActivityH5NewsDetail.start(fragment.getContext(),
                (fragment.adapter.getData().get(position)).getId(),
                (fragment.adapter.getData().get(position)).getSecond_type());

    }
}
