/*
 * Observer for a reply submission on QaQuestionReplyActivity. On subscribe it stores the request's
 * Disposable in the activity's applyDisposable. On success it closes the comment dialog and shows
 * the server's message as a toast.
 */
package com.sellano.cfw.ui.index.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseActivity;

import app.net.callback.ApiObserver;

class ReplyRequestCallback extends ApiObserver<RespData> {

    final QaQuestionReplyActivity activity;

    ReplyRequestCallback(QaQuestionReplyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        super.onSubscribe(d);
        // Stored on the activity, so the running request stays reachable from the screen that
        // started it.
        activity.applyDisposable = d;
    }

    @Override
    public boolean onSuccess(RespData resp) {
        activity.dismissDialog(activity.commentDialog);

        if (activity.commentDialog != null) {
            activity.commentDialog.dismiss();
        }

        // The text shown is whatever message the server returned.
        activity.showToast(resp.getMessage());

        return false;
    }
}
