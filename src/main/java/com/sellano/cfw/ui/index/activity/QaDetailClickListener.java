/*
 * Click handler on the question-detail screen that passes AnswerQuestionRunnable to
 * UserSession.runIfLoggedIn. It keeps the activity and the response data so the runnable can reach
 * both through this listener.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;

import app.common.UserSession;

import com.sellano.cfw.bean.RespData;

class QaDetailClickListener implements View.OnClickListener {
    final QaQuestionDetailActivity activity;

    final RespData data;

    QaDetailClickListener(QaQuestionDetailActivity activity, RespData data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        UserSession.runIfLoggedIn(activity, new AnswerQuestionRunnable(this));
    }
}
