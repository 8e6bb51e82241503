/*
 * Completes a question text submission for CommitTextActivity. On success it shows the returned
 * message, sets RESULT_OK with page_type and data_id extras taken from the activity, and finishes
 * the screen. The request's Disposable is kept in the activity's disposable field.
 */
package com.sellano.cfw.ui.index.activity;

import android.app.Activity;
import android.content.Intent;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseActivity;

import app.net.callback.ApiObserver;
import io.reactivex.disposables.Disposable;

/**
 * 提交
 */
class CommitTextQuestionObserver extends ApiObserver<RespData> {

    final CommitTextActivity activity;

    CommitTextQuestionObserver(CommitTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    protected void track(Disposable disposable) {
        super.track(disposable);
        // This shares the same activity field as the other submission observers.
        activity.disposable = disposable;
    }

    @Override
    public boolean onSuccess(RespData data) {
        activity.showToast(data.getMessage());
        activity.setResult(Activity.RESULT_OK, new Intent()
                .putExtra("page_type", activity.pageType)
                .putExtra("data_id", activity.dataId));
        // finish comes after setResult, so the result is attached before the screen closes.
        activity.finish();
        return false;
    }
}
