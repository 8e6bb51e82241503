/*
 * Loads the initial collection state for NewsDetailShortVideoActivity. It caches the returned info
 * on the activity and selects the collect icon when that info reports the item as collected. The
 * empty showError keeps failures silent, and the icon then keeps its layout state.
 */
package com.sellano.cfw.ui.index.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.cfh.RespDataCFHGetCollectionAndFav;
import com.sellano.cfw.ui.base.BaseActivity;

import app.api.ApiErrors.ErrorInfo;
import app.net.callback.ApiObserver;
import io.reactivex.disposables.Disposable;

class CollectionStateCallback extends ApiObserver<RespData<RespDataCFHGetCollectionAndFav>> {
    final NewsDetailShortVideoActivity activity;

    CollectionStateCallback(NewsDetailShortVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    protected void showError(ErrorInfo error) {
    }

    @Override
    protected void track(Disposable disposable) {
        super.track(disposable);
    }

    @Override
    public boolean onSuccess(RespData<RespDataCFHGetCollectionAndFav> respData) {
        // Assigned even when null; a null cache makes CollectToggleCallback skip its cache update
        // later.
        activity.collectionInfo = respData.getData();
        if (activity.collectionInfo != null) {
            activity.ivCollect.setSelected(activity.collectionInfo.isCollection());
        }
        return false;
    }
}
