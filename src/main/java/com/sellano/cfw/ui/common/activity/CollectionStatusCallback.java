package com.sellano.cfw.ui.common.activity;

import app.api.ApiErrors;
import app.base.core.api.observer.ApiObserver;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.cfh.RespDataCFHGetCollectionAndFav;
import com.sellano.cfw.ui.base.BaseActivity;

import io.reactivex.disposables.Disposable;

class CollectionStatusCallback extends ApiObserver<RespData<RespDataCFHGetCollectionAndFav>> {

    final NewsDetailActivity activity;

    CollectionStatusCallback(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity getActivity() {
        return activity;
    }

    @Override
    protected void onSubscribed(Disposable d) {
        super.onSubscribed(d);
    }

    @Override
    protected void onFailure(ApiErrors.ErrorInfo error) {

    }

    @Override
    public boolean handleResult(RespData<RespDataCFHGetCollectionAndFav> resp) {
        // Assigned before the null check, so a response without data clears any earlier collection
        // state on the activity.
        this.activity.collectionAndFav = resp.getData();
        if (null != this.activity.collectionAndFav
                && null != this.activity.ivCollect) {
            this.activity.ivCollect.setSelected(this.activity.collectionAndFav.isCollection());
        }
        return false;
    }
}
