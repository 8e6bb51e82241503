/*
 * Opens the news detail screen for a tapped rumor list row, using that row's data bean.
 */
package com.sellano.cfw.ui.rumor;

import android.view.View;

import com.sellano.cfw.bean.pack.RumorClarifyPack;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class RumorItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MainRumorFragment fragment;

    RumorItemClickListener(MainRumorFragment fragment){
        this.fragment = fragment;

    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RumorClarifyPack item = (RumorClarifyPack) fragment.rumorAdapter.getItem(position);
        // A missing item, a row without a data bean or a fragment with no context makes the tap do
        // nothing.
        if (item != null && fragment.getContext()!=null && item.getDataBean()!=null) {
            NewsDetailActivity.startFromTab(fragment.getContext(), item.getDataBean());
        }
    }

}
