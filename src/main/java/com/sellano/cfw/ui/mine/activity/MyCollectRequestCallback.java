/*
 * Observes the delete request for collected items. It stores its subscription on the activity as
 * deleteDisposable so that cancelling the loading dialog can remove it. On success it leaves edit
 * mode and reloads the list, and the loading dialog is dismissed whenever the request finishes.
 */
package com.sellano.cfw.ui.mine.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseActivity;
import app.net.callback.ApiObserver;
import io.reactivex.disposables.Disposable;

class MyCollectRequestCallback extends ApiObserver<RespData> {
    final MyCollectActivity activity;

    MyCollectRequestCallback(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        activity.deleteDisposable = d;
    }

    @Override
    public boolean onSuccess(RespData data) {
        activity.setEditMode(false);
        activity.refresh();
        return false;
    }

    @Override
    protected void onFinished(boolean showLoading) {
        super.onFinished(showLoading);
        activity.dismissLoading();
    }
}
