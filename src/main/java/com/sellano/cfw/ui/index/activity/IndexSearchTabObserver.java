/*
 * Receives the search tab info for one search. It records which keyword the tabs belong to, then
 * asks IndexSearchActivity to show the results. The subscription is stored in searchDisposable.
 * The error display is overridden to do nothing.
 */
package com.sellano.cfw.ui.index.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.AppTabInfoResp;
import com.sellano.cfw.ui.base.BaseActivity;

import app.api.ApiErrors;
import app.net.callback.ApiObserver;
import io.reactivex.disposables.Disposable;

//加载 tab 页
class IndexSearchTabObserver extends ApiObserver<RespData<AppTabInfoResp>> {

    final IndexSearchActivity activity;
    final String keyword;

    IndexSearchTabObserver(IndexSearchActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    protected void track(Disposable disposable) {
        super.track(disposable);
        // searchDisposable gives the activity access to the running search request.
        this.activity.searchDisposable = disposable;
    }

    @Override
    public boolean onSuccess(RespData<AppTabInfoResp> data) {
        // pendingKeyword is set before showSearchResult runs, so that the keyword is already in
        // place when the results are built.
        this.activity.pendingKeyword = keyword;
        this.activity.showSearchResult(data.getData());
        return false;
    }

    /**
     * The override is empty, so this observer shows no error info.
     */
    @Override
    protected void showError(ApiErrors.ErrorInfo errorInfo) {
    }
}
