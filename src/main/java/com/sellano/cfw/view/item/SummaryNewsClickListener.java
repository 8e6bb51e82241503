/*
 * Launches news detail for the captured TabDataBean when an ItemCommonSellanoNumberSummary item is
 * clicked, ignoring which view was the click source; nothing happens if the item's context is
 * null.
 */
package com.sellano.cfw.view.item;

import android.content.Context;
import android.view.View;

import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;

class SummaryNewsClickListener implements View.OnClickListener {

    final ItemCommonSellanoNumberSummary summary;
    final TabDataBean bean;

    SummaryNewsClickListener(ItemCommonSellanoNumberSummary summary, TabDataBean bean) {
        this.summary = summary;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        Context context = summary.getContext();
        if (context != null) {
            NewsDetailActivity.startFromTab(context, bean);
        }
    }
}
