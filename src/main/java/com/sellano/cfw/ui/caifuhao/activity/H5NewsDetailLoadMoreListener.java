/*
 * Forwards the adapter's load more request to the news detail activity, so reaching the end of the
 * list calls the activity's loadData.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class H5NewsDetailLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final ActivityH5NewsDetail detail;

  H5NewsDetailLoadMoreListener(ActivityH5NewsDetail detail) {
    this.detail = detail;
  }

  @Override
  public void onLoadMoreRequested() {
    detail.loadData();
  }
}
