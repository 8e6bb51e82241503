/*
 * Handles the reply to a collection-status request for NewsDetailActivity. It caches the returned
 * status on the activity and, when both the status and the collect icon exist, selects the icon to
 * match. Errors are not shown by this callback.
 */
package com.sellano.cfw.ui.common.activity;

import app.api.ApiErrors;
import app.net.callback.ApiObserver;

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
    public BaseActivity activity() {
        return activity;
    }

    @Override
    protected void track(Disposable d) {
        super.track(d);
    }

    @Override
    protected void showError(ApiErrors.ErrorInfo error) {

    }

    @Override
    public boolean onSuccess(RespData<RespDataCFHGetCollectionAndFav> resp) {
        // Assigned even when null, so an empty reply clears any status cached earlier.
        this.activity.collectionAndFav = resp.getData();
        // The icon is only updated when both the status and the view exist; otherwise the cached
        // value alone changes.
        if (null != this.activity.collectionAndFav
                && null != this.activity.ivCollect) {
            this.activity.ivCollect.setSelected(this.activity.collectionAndFav.isCollection());
        }
        return false;
    }
}
