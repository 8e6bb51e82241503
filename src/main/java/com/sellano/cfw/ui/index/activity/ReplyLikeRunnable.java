/*
 * Deferred like toggle for one comment. When run, it asks the owner's activity to send a like vote
 * carrying the opposite of the comment's current like flag.
 */
package com.sellano.cfw.ui.index.activity;

import com.sellano.cfw.bean.resp.QaReplyDetailResp;

class ReplyLikeRunnable implements Runnable {
    final QaReplyChildClickListener owner;
    final int position;
    final QaReplyDetailResp.CommentListBean comment;

    ReplyLikeRunnable(QaReplyChildClickListener owner, int position, QaReplyDetailResp.CommentListBean comment) {
        this.owner = owner;
        this.position = position;
        this.comment = comment;
    }

    @Override
    public void run() {
        // true marks this as a like. A comment whose like flag is false gets true, so the vote is
        // added.
        owner.activity.sendCommentLike(position, comment, true, !comment.isLike_flag());
    }
}
