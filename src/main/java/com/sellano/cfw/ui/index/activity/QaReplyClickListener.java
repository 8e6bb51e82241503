/*
 * Routes clicks on the question reply screen: the ask control runs a commit-reply task behind a
 * login check, and both view-all controls open the question detail screen for the loaded reply's
 * question id.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;

import com.sellano.acfw.R;

import app.common.UserSession;

class QaReplyClickListener implements View.OnClickListener {

    final QaQuestionReplyActivity activity;

    QaReplyClickListener(QaQuestionReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llIAsk:
                // Both branches do nothing while the reply detail is still null, so clicks that
                // come before loading ends are ignored.
                if (activity.replyDetail != null) {
                    UserSession.runIfLoggedIn(activity, new CommitReplyRunnable(this));
                }
                break;
            case R.id.tvViewAllAnswer:
            case R.id.ivViewAllAnswer:
                if (activity.replyDetail != null) {
                    QaQuestionDetailActivity.start(activity, activity.replyDetail.getQa_id());
                }
                break;
        }
    }
}
