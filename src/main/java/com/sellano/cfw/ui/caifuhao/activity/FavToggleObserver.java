/*
 * Applies the result of a toggle started by RequestFavToggleTask. After toasting the server
 * message, it uses the task's type to choose what to change: type 1 flips the fav flag, the like
 * button and the badge count, and type 2 flips the collection flag and its button.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseActivity;

import app.net.callback.ApiObserver;
import app.ui.dialog.ToastUtils;
import io.reactivex.disposables.Disposable;

class FavToggleObserver extends ApiObserver<RespData> {

    final RequestFavToggleTask requestTask;

    FavToggleObserver(RequestFavToggleTask requestTask) {
        this.requestTask = requestTask;
    }

    @Override
    public BaseActivity activity() {
        return requestTask.activity;
    }

    @Override
    protected void track(Disposable d) {
        // Stored as requestDisposable, which RequestFavToggleTask checks with isNotDisposed before
        // sending another toggle.
        requestTask.activity.requestDisposable = d;
        super.track(d);
    }

    @Override
    public boolean onSuccess(RespData data) {
        ToastUtils.showShortToast(requestTask.activity, data.getMessage());
        if (requestTask.type == 1) {
            requestTask.activity.collectionInfo.setFav(!requestTask.activity.collectionInfo.isFav());
            requestTask.activity.btLike.setSelected(requestTask.activity.collectionInfo.isFav());
            // The badge count follows the new state: 5 becomes 6 after the flag turns on, and 5
            // becomes 4 after it turns off.
            final int bv = requestTask.activity.collectionInfo.isFav() ? 1 : -1;
            requestTask.activity.badgeView.setBadgeNumber(requestTask.activity.badgeView.getBadgeNumber() + bv);
        } else if (requestTask.type == 2) {
            // Marks on the activity that the collection state changed on this screen.
            requestTask.activity.collectionChanged = true;
            requestTask.activity.collectionInfo.setCollection(!requestTask.activity.collectionInfo.isCollection());
            requestTask.activity.btCollection.setSelected(requestTask.activity.collectionInfo.isCollection());
        }
        return false;
    }
}
