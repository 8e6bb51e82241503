/*
 * Handles the result of posting a comment. On both success and server-reported failure, it
 * dismisses the comment dialog if it is showing and toasts the server's message.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseActivity;

import app.net.callback.ApiObserver;
import app.ui.dialog.ToastUtils;
import io.reactivex.disposables.Disposable;

class CommentSubmitObserver extends ApiObserver<RespData> {

    final ActivityH5NewsDetail activity;

    CommentSubmitObserver(ActivityH5NewsDetail activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    protected void track(Disposable d) {
        // Stored as commentDisposable, which DialogCancelListener passes to removeDisposable when
        // the comment dialog is cancelled.
        activity.commentDisposable = d;
        super.track(d);
    }

    @Override
    protected boolean failWith(RespData data) {
        // loadingView holds the QaReplyDialog created by ShowCommentDialogTask and is null until
        // that task first runs, hence the null check.
        if (activity.loadingView != null && activity.loadingView.isShowing()) {
            activity.loadingView.dismiss();
        }
        ToastUtils.showShortToast(activity, data.getMessage());
        return false;
    }

    @Override
    public boolean onSuccess(RespData data) {
        if (activity.loadingView != null && activity.loadingView.isShowing()) {
            activity.loadingView.dismiss();
        }
        ToastUtils.showShortToast(activity, data.getMessage());
        return false;
    }
}
