/*
 * Handles the response that loads the collection and fav state for the news detail screen, storing
 * the payload on the activity and asking it to refresh the related UI.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.cfh.RespDataCFHGetCollectionAndFav;
import com.sellano.cfw.ui.base.BaseActivity;

import app.net.callback.ApiObserver;
import io.reactivex.disposables.Disposable;

class CollectionFavLoadObserver extends ApiObserver<RespData<RespDataCFHGetCollectionAndFav>> {

    final ActivityH5NewsDetail activity;

    CollectionFavLoadObserver(ActivityH5NewsDetail activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    protected void track(Disposable d) {
        super.track(d);
        // The disposable is kept as newsDisposable on the activity, so the activity can check or
        // dispose this load later.
        activity.newsDisposable = d;
    }

    @Override
    public boolean onSuccess(RespData<RespDataCFHGetCollectionAndFav> data) {
        // A null response or null payload leaves collectionInfo unchanged; while it is still null,
        // RequestFavToggleTask will not send a toggle.
        if (data != null && data.getData() != null) {
            activity.collectionInfo = data.getData();
            activity.updateCollectionState();
        }
        return false;
    }
}
