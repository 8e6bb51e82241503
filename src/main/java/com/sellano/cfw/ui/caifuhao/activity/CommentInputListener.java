package com.sellano.cfw.ui.caifuhao.activity;

import com.sellano.cfw.view.CommentInputDialog;

/**
 * Passes the typed comment text from the input dialog to the activity for sending.
 */
class CommentInputListener implements CommentInputDialog.OnInputListener {

    final ShowCommentDialogTask dialogTask;

    CommentInputListener(ShowCommentDialogTask dialogTask) {
        this.dialogTask = dialogTask;
    }

    @Override
    public void onInput(String content) {
        dialogTask.activity.sendComment(content);
    }
}
