/*
 * Handles the result of a comment like request started by CommentLikeRunnable, and reads the
 * activity, row position and tapped view from that runnable. On success it flips the view's
 * selected state, copies that state into the comment's fav flag, moves the like count one step in
 * the same direction and redraws the row.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import android.view.View;

import app.net.callback.ApiObserver;

import com.sellano.cfw.bean.EmptyRespData;
import com.sellano.cfw.bean.cfh.RespDataCFHNewsDetail;
import com.sellano.cfw.ui.base.BaseActivity;

class CommentLikeCallback extends ApiObserver<EmptyRespData> {
  final CommentLikeRunnable holder;

  CommentLikeCallback(CommentLikeRunnable holder) {
    this.holder = holder;
  }

  @Override
  public BaseActivity activity() {
    return holder.detail;
  }

  @Override
  protected void track(io.reactivex.disposables.Disposable p0) {
    // Stores the subscription on the activity and also registers it with the activity's
    // disposables.
    holder.detail.actionDisposable = p0;
    activity().addDisposable(p0);
  }

  @Override
  public boolean onSuccess(EmptyRespData p0) {
    View view = holder.view;
    view.setSelected(!view.isSelected());

    RespDataCFHNewsDetail.Comment data = (RespDataCFHNewsDetail.Comment) holder.detail.commentAdapter.getData().get(holder.position);
    data.setFav(view.isSelected());

    // The count is held as a string. With "5", selecting gives "6" and deselecting gives "4".
    data.setLike_count(""+((view.isSelected() ? Integer.parseInt(data.getLike_count()) + 1 : Integer.parseInt(data.getLike_count()) - 1)));

    // The row notified is the data index plus one, so data index 2 redraws adapter row 3.
    holder.detail.commentAdapter.notifyItemChanged((holder.position + 1));


    return false;
  }
}
