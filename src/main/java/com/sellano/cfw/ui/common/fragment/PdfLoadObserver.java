/*
 * Receives the local path of the downloaded document and passes it to PdfViewFragment.openFile. It
 * registers its subscription with the fragment and hides the fragment's loading view when the
 * request ends.
 */
package com.sellano.cfw.ui.common.fragment;

import android.view.View;

import app.api.ApiErrors;
import app.net.callback.LoadingObserver;

import io.reactivex.disposables.Disposable;

class PdfLoadObserver extends LoadingObserver<String> {
    final PdfViewFragment fragment;

    PdfLoadObserver(PdfViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected boolean handle(String s) throws Exception {
        fragment.openFile(s);
        return false;
    }

    @Override
    protected boolean onFailure(ApiErrors.ErrorInfo errorInfo) {
        return super.onFailure(errorInfo);
    }

    @Override
    protected void track(Disposable disposable) {
        fragment.addDisposable(disposable);
    }

    @Override
    protected void onFinished(boolean isOk) {
        // Runs whatever isOk is, so the loading view shown by loadPdf is cleared after a failure
        // as well as after success.
        fragment.loadingView.setVisibility(View.GONE);
        super.onFinished(isOk);
    }
}
