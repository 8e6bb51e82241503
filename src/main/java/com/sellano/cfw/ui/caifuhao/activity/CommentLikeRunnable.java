/*
 * Sends a like request for one comment in the news detail list and hands the result to
 * CommentLikeCallback. The comment is picked by its position in the adapter's data.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import android.view.View;

import app.api.ApiClient;
import app.common.RxSchedulers;

import com.sellano.cfw.bean.cfh.RespDataCFHNewsDetail;

class CommentLikeRunnable implements Runnable {
  final ActivityH5NewsDetail detail;
  final int position;
  final View view;

  CommentLikeRunnable(ActivityH5NewsDetail detail, int position, View view) {
    this.detail = detail;
    this.position = position;
    this.view = view;
  }

  @Override
  public void run() {
    // The comment id is read when run executes, so at that moment position must still point at the
    // intended comment.
    String commentId = ((RespDataCFHNewsDetail.Comment) detail.commentAdapter.getData().get(position)).getComment_id();
    // This runnable is passed to the callback, so the callback can reach the same activity,
    // position and view.
    ApiClient.getPlainService()
        .postAccountFav(commentId)
        .compose(RxSchedulers.ioToMain())
        .subscribe(new CommentLikeCallback(CommentLikeRunnable.this));
  }
}
