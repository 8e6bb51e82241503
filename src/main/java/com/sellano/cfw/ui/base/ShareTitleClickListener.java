/*
 * Click listener for BaseShareTitleActivity. It runs ShareHelper.prepareShareContent, composes
 * RxSchedulers.ioToMain, and subscribes a ShareTitleOptionObserver that branches on the clicked
 * view's id.
 */
package com.sellano.cfw.ui.base;

import android.view.View;

import com.sellano.cfw.bean.local.ShareContent;

import app.common.RxSchedulers;
import app.common.ShareHelper;

class ShareTitleClickListener implements View.OnClickListener {
  final BaseShareTitleActivity activity;
  final ShareContent content;

  ShareTitleClickListener(BaseShareTitleActivity activity, ShareContent content) {
    this.activity = activity;
    this.content = content;
  }

  @Override public void onClick(View view) {
    ShareHelper.prepareShareContent(activity, content).compose(RxSchedulers.ioToMain())
        .subscribe(new ShareTitleOptionObserver(this, view));
  }
}
