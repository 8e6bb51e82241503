/*
 * Handles the final report post: on success it hides the loading dialog, shows a success toast and
 * closes the report screen. track overwrites submitDisposable with this subscription, so
 * cancelling the loading dialog now targets the post. onFinished hides the dialog as well.
 */
package com.sellano.cfw.ui.rumor.activity;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.EmptyRespData;
import com.sellano.cfw.ui.base.BaseActivity;

import app.net.callback.ApiObserver;

class ReportCommitObserver extends ApiObserver<EmptyRespData> {
    final RumorReportActivity activity;
    ReportCommitObserver(RumorReportActivity activity) {
        this.activity = activity;
    }
    @Override
    public BaseActivity activity() {
        return activity;
    }
    @Override
    protected void track(io.reactivex.disposables.Disposable d) {
        super.track(d);
        activity.submitDisposable = d;
    }
    @Override
    public boolean onSuccess(EmptyRespData data) {
        activity.dismissLoading();
        activity.showToastRes(R.string.msg_info_commit_success);
        activity.finish();
        return true;
    }
    @Override
    protected void onFinished(boolean isCanceled) {
        super.onFinished(isCanceled);
        activity.dismissLoading();
    }
}
