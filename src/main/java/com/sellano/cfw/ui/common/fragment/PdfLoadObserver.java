package com.sellano.cfw.ui.common.fragment;

import android.view.View;

import app.api.ApiErrors;
import app.api.observer.LoadingObserver;

import io.reactivex.disposables.Disposable;

class PdfLoadObserver extends LoadingObserver<String> {
    final PdfViewFragment fragment;

    PdfLoadObserver(PdfViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected boolean onData(String s) throws Exception {
        fragment.openFile(s);
        return false;
    }

    @Override
    protected boolean onError(ApiErrors.ErrorInfo errorInfo) {
        return super.onError(errorInfo);
    }

    @Override
    protected void onDisposable(Disposable disposable) {
        fragment.addDisposable(disposable);
    }

    @Override
    protected void onFinish(boolean isOk) {
        fragment.loadingView.setVisibility(View.GONE);
        super.onFinish(isOk);
    }
}
