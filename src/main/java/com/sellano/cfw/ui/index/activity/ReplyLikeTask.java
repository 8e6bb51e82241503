/*
 * Calls sendQaLike for the loaded reply with true and the inverse of the like icon's selected
 * state; replyDetail must already be loaded.
 */
package com.sellano.cfw.ui.index.activity;

class ReplyLikeTask implements Runnable {

    final QaQuestionReplyActivity activity;

    ReplyLikeTask(QaQuestionReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.sendQaLike(
                activity.replyDetail.getReply_id(),
                true,
                !activity.ivLike.isSelected());
    }
}
