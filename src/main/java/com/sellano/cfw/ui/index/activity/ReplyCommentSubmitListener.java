/*
 * Receives the text submitted from the reply dialog and passes it to the activity's submitApply,
 * together with the question id and reply id of the reply this listener was built with.
 */
package com.sellano.cfw.ui.index.activity;

import com.sellano.cfw.bean.resp.QaReplyDetailResp;
import com.sellano.cfw.view.QaReplyDialog;

class ReplyCommentSubmitListener implements QaReplyDialog.QaReplyCallback {

    final QaQuestionReplyActivity activity;
    final QaReplyDetailResp resp;

    ReplyCommentSubmitListener(QaQuestionReplyActivity activity, QaReplyDetailResp resp) {
        this.activity = activity;
        this.resp = resp;
    }

    @Override
    public void onSubmit(String text) {
        activity.submitApply(
                resp.getQa_id(),
                resp.getReply_id(),
                text);
    }
}
