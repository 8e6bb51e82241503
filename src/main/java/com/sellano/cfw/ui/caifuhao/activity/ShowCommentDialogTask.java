/*
 * Creates the comment input dialog on first run, filled with the signed-in user's avatar and
 * nickname, and shows it if it is not already visible. Later runs reuse the same dialog.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import com.sellano.acfw.R;
import com.sellano.cfw.view.QaReplyDialog;

import app.common.UserSession;

class ShowCommentDialogTask implements Runnable {

    final ActivityH5NewsDetail activity;

    ShowCommentDialogTask(ActivityH5NewsDetail activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.loadingView == null) {
            activity.loadingView = new QaReplyDialog(
                    activity,
                    UserSession.getUserProfile().getAvatarUrl(),
                    UserSession.getUserProfile().getNickname(),
                    new CommentInputListener(this),
                    200,
                    R.string.tip_cfh_comment_words_beyond);
            // The cancel listener is attached only when the dialog is created; cancelling routes
            // to DialogCancelListener.
            activity.loadingView.setOnCancelListener(new DialogCancelListener(this));
        }
        if (!activity.loadingView.isShowing()) {
            activity.loadingView.show();
        }
    }
}
