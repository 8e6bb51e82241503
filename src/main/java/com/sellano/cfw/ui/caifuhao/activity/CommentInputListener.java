/*
 * Forwards text submitted in the comment dialog to the news detail activity's sendComment,
 * reaching the activity through the ShowCommentDialogTask that built the dialog.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import com.sellano.cfw.view.QaReplyDialog;

class CommentInputListener implements QaReplyDialog.QaReplyCallback {

    final ShowCommentDialogTask dialogTask;

    CommentInputListener(ShowCommentDialogTask dialogTask) {
        this.dialogTask = dialogTask;
    }

    @Override
    public void onSubmit(String content) {
        dialogTask.activity.sendComment(content);
    }
}
