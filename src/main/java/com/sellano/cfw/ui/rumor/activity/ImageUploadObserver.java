/*
 * Handles the image-upload response in the report flow. A non-empty returned string is passed to
 * submitReport as the image URL, so the report is posted only after the upload. An empty string
 * shows a failure toast. The subscription is stored in submitDisposable, which the loading
 * dialog's cancel listener disposes.
 */
package com.sellano.cfw.ui.rumor.activity;

import android.text.TextUtils;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseActivity;

import app.api.ApiErrors;
import app.net.callback.ApiObserver;

class ImageUploadObserver extends ApiObserver<RespData<String>> {
    final RumorReportActivity activity;
    ImageUploadObserver(RumorReportActivity activity) {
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
    public boolean onSuccess(RespData<String> data) {//文件上传成功，提交内容
        if (!TextUtils.isEmpty(data.getData())) {
            activity.submitReport(data.getData());
        } else {//文件上传失败
            activity.showToastRes(R.string.msg_file_upload_failed);
        }
        // On success the loading dialog is not hidden here, because submitReport continues the
        // flow and ReportCommitObserver hides it.
        return false;
    }
    @Override
    protected boolean onFailure(ApiErrors.ErrorInfo error) {
        // Hides the loading dialog before the base class handles the error.
        activity.dismissLoading();
        return super.onFailure(error);
    }
}
