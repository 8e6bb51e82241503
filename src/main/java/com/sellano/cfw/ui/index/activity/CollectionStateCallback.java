package com.sellano.cfw.ui.index.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.cfh.RespDataCFHGetCollectionAndFav;
import com.sellano.cfw.ui.base.BaseActivity;

import app.api.ErrorInfo;
import app.lib.core.api.observer.ApiObserver;
import io.reactivex.disposables.Disposable;

class CollectionStateCallback extends ApiObserver<RespData<RespDataCFHGetCollectionAndFav>> {
    final NewsDetailShortVideoActivity activity;

    CollectionStateCallback(NewsDetailShortVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity getActivity() {
        return activity;
    }

    @Override
    protected void onError(ErrorInfo error) {
    }

    @Override
    protected void onDisposableAdded(Disposable disposable) {
        super.onDisposableAdded(disposable);
    }

    @Override
    public boolean handleData(RespData<RespDataCFHGetCollectionAndFav> respData) {
        // Stores the response data even when it is null, so a response with no data clears any
        // earlier collectionInfo.
        activity.collectionInfo = respData.getData();
        if (activity.collectionInfo != null) {
            // The collect icon's selected state mirrors the server's collection flag.
            activity.ivCollect.setSelected(activity.collectionInfo.isCollection());
        }
        return false;
    }
}
