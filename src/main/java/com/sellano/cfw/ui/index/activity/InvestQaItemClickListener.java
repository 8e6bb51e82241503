/*
 * Item click handler for the Q&A list: it fetches the tapped row from the activity's adapter and,
 * when a row exists at that position, opens that question's detail screen by its qa id.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;

import com.sellano.cfw.bean.resp.InvestQaListResp;
import com.chad.library.adapter.base.BaseQuickAdapter;

class InvestQaItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final InvestQaActivity activity;

  InvestQaItemClickListener(InvestQaActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view,
      int position) {
    InvestQaListResp.DataListBean data = (InvestQaListResp.DataListBean) activity.adapter.getItem(position);
    if (data != null) {
      QaQuestionDetailActivity.start(activity, data.getQa_id());
    }
  }
}
