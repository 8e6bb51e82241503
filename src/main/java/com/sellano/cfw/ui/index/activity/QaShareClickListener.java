/*
 * Share handler for QaQuestionDetailActivity. Once detailResp is loaded, it builds share content
 * from the question text, a fixed description and a URL built from qa_id, then shows the share
 * dialog. Before loading, taps do nothing.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;

import com.sellano.acfw.R;

import app.api.Urls;
import app.common.ShareHelper;

class QaShareClickListener implements View.OnClickListener {
    final QaQuestionDetailActivity activity;

    QaShareClickListener(QaQuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.detailResp != null) {
            activity.showShareDialog(ShareHelper.createQaShareContent(activity.detailResp.getQa_info(), activity.getString(R.string.text_share_qa_desc), Urls.buildQuestionUrl(activity.detailResp.getQa_id())));
        }
    }
}
