/*
 * Share button for the answer screen. It builds share content from the question text, a fixed
 * description string and an answer URL made from the reply id.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;

import com.sellano.acfw.R;

import app.api.Urls;
import app.common.ShareHelper;

class QaReplyShareClickListener implements View.OnClickListener {
    final QaQuestionReplyActivity activity;

    QaReplyShareClickListener(QaQuestionReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Taps before the first response arrives do nothing, because there is no reply id to build
        // the URL from.
        if (activity.replyDetail != null) {
            activity.showShareDialog(ShareHelper.createQaShareContent(activity.replyDetail.getQa_info(), activity.getString(R.string.text_share_qa_desc), Urls.buildAnswerUrl(activity.replyDetail.getReply_id())));
        }
    }
}
