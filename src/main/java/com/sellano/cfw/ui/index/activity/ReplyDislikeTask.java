/*
 * Calls sendQaLike for the loaded reply with false and the inverse of the dislike icon's selected
 * state; replyDetail must already be non-null.
 */
package com.sellano.cfw.ui.index.activity;

class ReplyDislikeTask implements Runnable {

    final QaQuestionReplyActivity activity;

    ReplyDislikeTask(QaQuestionReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.sendQaLike(
                activity.replyDetail.getReply_id(),
                false,
                !activity.ivDislike.isSelected());
    }
}
