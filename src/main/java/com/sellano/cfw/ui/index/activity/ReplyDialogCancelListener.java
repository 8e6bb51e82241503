/*
 * When the reply dialog is cancelled, hands the activity's applyDisposable to its removeDisposable
 * method.
 */
package com.sellano.cfw.ui.index.activity;

import android.content.DialogInterface;

class ReplyDialogCancelListener implements DialogInterface.OnCancelListener {

    final QaQuestionReplyActivity activity;

    ReplyDialogCancelListener(QaQuestionReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        activity.removeDisposable(activity.applyDisposable);
    }
}
