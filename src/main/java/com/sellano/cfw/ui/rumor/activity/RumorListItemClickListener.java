/*
 * Opens the news detail screen for a tapped list item, passing the item's id and the page title
 * stored in its pack. A null pack or a pack without a data bean is ignored.
 */
package com.sellano.cfw.ui.rumor.activity;

import android.view.View;

import com.sellano.cfw.bean.pack.RumorClarifyPack;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class RumorListItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final ActivityRumorListMore activity;

    RumorListItemClickListener(ActivityRumorListMore activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // adapter is the list adapter held by the refresh-list base class, built by createAdapter.
        RumorClarifyPack pack = activity.adapter.getItem(position);
        if (pack != null && pack.getDataBean() != null) {
            NewsDetailActivity.startById(activity, pack.getDataBean().getId(),
                    pack.getTitle());
        }
    }
}
