/*
 * Opens the activity's comment dialog for whatever reply detail the activity currently holds.
 */
package com.sellano.cfw.ui.index.activity;

class ReplyShowQuestionTask implements Runnable {

    final QaQuestionReplyActivity activity;

    ReplyShowQuestionTask(QaQuestionReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showCommentDialog(activity.replyDetail);
    }
}
