/*
 * Opens NewsDetailActivity for a tapped row of IndustryListMoreActivity's list, passing the row's
 * channel data through startFromTab.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;

import com.sellano.cfw.bean.pack.IndexIndustryPack;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

//行业列表 item 点击
class IndustryItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final IndustryListMoreActivity activity;

    IndustryItemClickListener(IndustryListMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from activity.adapter rather than the adapter argument, and casts to
        // IndexIndustryPack, so that adapter must hold only that type or the cast throws.
        IndexIndustryPack item = (IndexIndustryPack) activity.adapter.getItem(position);
        // A null item opens nothing.
        if (item != null) {
            NewsDetailActivity.startFromTab(activity, item.getChannelData());
        }
    }
}
