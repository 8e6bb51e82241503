/*
 * When the comment dialog is cancelled, passes the comment request's disposable,
 * commentDisposable, to the activity's removeDisposable.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {

    final ShowCommentDialogTask dialogTask;

    DialogCancelListener(ShowCommentDialogTask dialogTask) {
        this.dialogTask = dialogTask;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialogTask.activity.removeDisposable(dialogTask.activity.commentDisposable);
    }
}
