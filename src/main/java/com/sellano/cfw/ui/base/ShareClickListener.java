/*
 * Click listener that prepares its share content through ShareHelper.prepareShareContent and
 * applies RxSchedulers.ioToMain. It then subscribes a ShareOptionObserver, which picks an action
 * from the clicked view's id.
 */
package com.sellano.cfw.ui.base;

import android.view.View;

import com.sellano.cfw.bean.local.ShareContent;

import app.common.RxSchedulers;
import app.common.ShareHelper;

class ShareClickListener implements View.OnClickListener {
  final BaseShareActivity activity;
  final ShareContent content;

  ShareClickListener(BaseShareActivity activity, ShareContent content) {
    this.activity = activity;
    this.content = content;
  }

  @Override public void onClick(View view) {
    ShareHelper.prepareShareContent(activity, content).compose(RxSchedulers.ioToMain())
        .subscribe(new ShareOptionObserver(this, view));
  }
}
