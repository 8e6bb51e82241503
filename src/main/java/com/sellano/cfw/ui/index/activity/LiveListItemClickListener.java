/*
 * Item click handler for the live list: it takes the tapped TabDataBean from the activity's
 * adapter and, unless the position gives null, opens the news detail screen for that bean.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;

import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class LiveListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final LiveListActivity activity;

  LiveListItemClickListener(LiveListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter baseQuickAdapter,
      View view, int position) {
    TabDataBean bean = (TabDataBean) activity.adapter.getItem(position);
    if (bean != null) {
      NewsDetailActivity.startFromTab(activity, bean);
    }
  }
}
