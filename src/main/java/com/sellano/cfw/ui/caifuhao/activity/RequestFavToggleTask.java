/*
 * Sends a toggle of type 1 (like) or 2 (collect) for the current news item, using the detail's
 * first type, and delivers the response to FavToggleObserver on the main thread.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import app.api.ApiClient;
import app.common.RxSchedulers;

class RequestFavToggleTask implements Runnable {

    final ActivityH5NewsDetail activity;
    final int type;  // 1 点赞 2 收藏

    RequestFavToggleTask(ActivityH5NewsDetail activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        // Proceeds only when isNotDisposed is false for requestDisposable and both newsDetail and
        // collectionInfo have loaded; FavToggleObserver relies on collectionInfo being non-null.
        if (!activity.isNotDisposed(activity.requestDisposable) && activity.newsDetail != null && activity.collectionInfo != null) {
            ApiClient.getPlainService().postUserCollection(activity.newsId, activity.newsDetail.getFirst_type(), type)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new FavToggleObserver(this));
        }
    }
}
