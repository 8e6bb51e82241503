/*
 * Deferred dislike toggle for one comment. When run, it asks the owner's activity to send a
 * dislike vote carrying the opposite of the comment's current dislike flag.
 */
package com.sellano.cfw.ui.index.activity;

import com.sellano.cfw.bean.resp.QaReplyDetailResp;

class ReplyDislikeRunnable implements Runnable {
    final QaReplyChildClickListener owner;
    final int position;
    final QaReplyDetailResp.CommentListBean comment;

    ReplyDislikeRunnable(QaReplyChildClickListener owner, int position, QaReplyDetailResp.CommentListBean comment) {
        this.owner = owner;
        this.position = position;
        this.comment = comment;
    }

    @Override
    public void run() {
        // false marks this as a dislike rather than a like. A comment whose dislike flag is true
        // gets false, which withdraws the dislike.
        owner.activity.sendCommentLike(position, comment, false, !comment.isDislike_flag());
    }
}
