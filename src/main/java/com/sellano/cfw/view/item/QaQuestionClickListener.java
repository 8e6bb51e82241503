/*
 * Opens the question detail screen for the question id held by this listener when an
 * ItemCommonInvestmentQa item is clicked.
 */
package com.sellano.cfw.view.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.sellano.cfw.ui.index.activity.QaQuestionDetailActivity;

class QaQuestionClickListener implements View.OnClickListener {

    final ItemCommonInvestmentQa qa;
    final String questionId;

    QaQuestionClickListener(ItemCommonInvestmentQa qa, String questionId) {
        this.qa = qa;
        this.questionId = questionId;
    }

    @Override
    public void onClick(View view) {
        Context context = qa.getContext();
        if (context != null) {
            // A null or empty id means nothing is launched; the click is silently dropped.
            if (!TextUtils.isEmpty(questionId)) {
                QaQuestionDetailActivity.start(context, questionId);
            }
        }
    }
}
