/*
 * Opens the compose-text screen with a fixed type value of 3, plus the question id and question
 * text from the listener's activity. The activity's replyDetail must be non-null when this runs.
 */
package com.sellano.cfw.ui.index.activity;

class CommitReplyRunnable implements Runnable {
    final QaReplyClickListener listener;

    CommitReplyRunnable(QaReplyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        CommitTextActivity.startWithReply(listener.activity, 3, listener.activity.replyDetail.getQa_id(), null, listener.activity.replyDetail.getQa_info());
    }
}
