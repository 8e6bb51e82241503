/*
 * Click listener for BaseShareRefreshListActivity. It prepares content through
 * ShareHelper.prepareShareContent, applies RxSchedulers.ioToMain, and subscribes a
 * ShareRefreshOptionObserver that acts on the clicked view.
 */
package com.sellano.cfw.ui.base;

import android.view.View;

import com.sellano.cfw.bean.local.ShareContent;

import app.common.RxSchedulers;
import app.common.ShareHelper;

class ShareRefreshClickListener implements View.OnClickListener {
  final BaseShareRefreshListActivity activity;
  final ShareContent content;

  ShareRefreshClickListener(BaseShareRefreshListActivity activity, ShareContent content) {
    this.activity = activity;
    this.content = content;
  }

  @Override public void onClick(View view) {
    ShareHelper.prepareShareContent(activity, content).compose(RxSchedulers.ioToMain())
        .subscribe(new ShareRefreshOptionObserver(this, view));
  }
}
