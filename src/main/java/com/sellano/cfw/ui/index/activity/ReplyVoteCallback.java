/*
 * Observer for a like or dislike vote on one reply comment. It carries which kind of vote was
 * sent, the comment, the new flag and the comment's row position. On subscribe it stores the
 * request's Disposable in the activity's likeDisposable. On success it updates the comment's flag
 * and count locally and redraws only that row, leaving the rest of the list as it is.
 */
package com.sellano.cfw.ui.index.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.QaReplyDetailResp;
import com.sellano.cfw.ui.base.BaseActivity;

import app.net.callback.ApiObserver;
import app.ui.RecyclerViewHelper;

class ReplyVoteCallback extends ApiObserver<RespData> {

    final QaQuestionReplyActivity activity;
    /**
     * true means the like flag and count are updated, false means the dislike pair.
     */
    final boolean isLike;
    final QaReplyDetailResp.CommentListBean comment;
    /**
     * The flag value that was sent: true adds the vote, false withdraws it.
     */
    final boolean flag;
    final int position;

    ReplyVoteCallback(QaQuestionReplyActivity activity, boolean isLike, QaReplyDetailResp.CommentListBean comment, boolean flag, int position) {
        super();

        this.activity = activity;
        this.isLike = isLike;
        this.comment = comment;
        this.flag = flag;
        this.position = position;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        super.onSubscribe(d);
        activity.likeDisposable = d;
    }

    @Override
    public boolean onSuccess(RespData resp) {
        // counts are kept from dropping below zero when a vote is withdrawn
        if (isLike) {
            comment.setLike_flag(flag);
            // For example, a like count of 3 becomes 4 when the flag is true and 2 when it is
            // false.
            comment.setLike_count(flag ? comment.getLike_count() + 1 : (comment.getLike_count() - 1 >= 0 ? comment.getLike_count() - 1 : 0));
        } else {
            comment.setDislike_flag(flag);
            comment.setDislike_count(flag ? comment.getDislike_count() + 1 : (comment.getDislike_count() - 1 >= 0 ? comment.getDislike_count() - 1 : 0));
        }
        // Only the changed row is redrawn, so position must still match the comment's place in the
        // adapter.
        RecyclerViewHelper.notifyItemChanged(activity.adapter, activity.getRecyclerView(), position);

        return false;
    }
}
