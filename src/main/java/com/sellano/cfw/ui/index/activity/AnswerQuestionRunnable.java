/*
 * Runnable that opens the answer editor, page type 3 of CommitTextActivity, for the question held
 * by a QaDetailClickListener. It passes the question's qa id as the data id, no reply id, and the
 * question text as the title.
 */
package com.sellano.cfw.ui.index.activity;

import com.sellano.cfw.bean.resp.QaQuestionDetailResp;

class AnswerQuestionRunnable implements Runnable {
    final QaDetailClickListener task;

    AnswerQuestionRunnable(QaDetailClickListener task) {
        this.task = task;
    }

    @Override
    public void run() {
        CommitTextActivity.startWithReply(task.activity, 3, ((QaQuestionDetailResp) task.data.getData()).getQa_id(), null, ((QaQuestionDetailResp) task.data.getData()).getQa_info());
    }
}
