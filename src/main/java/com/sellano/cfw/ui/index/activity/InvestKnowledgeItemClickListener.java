/*
 * Item click handler for the invest-knowledge list: it looks up the tapped row in the activity's
 * adapter and opens the user home screen for that row's tab id with the "column" argument.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;

import com.sellano.cfw.bean.resp.InvestKnowledgeResp;
import com.chad.library.adapter.base.BaseQuickAdapter;

class InvestKnowledgeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final InvestKnowledgeActivity activity;

  InvestKnowledgeItemClickListener(InvestKnowledgeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter baseQuickAdapter,
      View view, int position) {
    InvestKnowledgeResp.DataListBean data = (InvestKnowledgeResp.DataListBean) activity.adapter.getItem(position);
    // BaseQuickAdapter.getItem gives null for an out-of-range position, and then the tap does
    // nothing.
    if (data != null) {
      UserHomeActivity.start(activity, data.getTab_id(), "column");
    }
  }
}
