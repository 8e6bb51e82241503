/*
 * Handles the response to a collect or uncollect request on NewsDetailShortVideoActivity. It
 * stores the subscription on the activity, raises the collectionChanged flag, and sets the collect
 * icon's selected state from the text the server returns. It also copies that state into the
 * cached collection info.
 */
package com.sellano.cfw.ui.index.activity;

import android.text.TextUtils;

import com.sellano.cfw.bean.EmptyRespData;
import com.sellano.cfw.ui.base.BaseActivity;

import app.net.callback.ApiObserver;
import io.reactivex.disposables.Disposable;

class CollectToggleCallback extends ApiObserver<EmptyRespData> {
    final NewsDetailShortVideoActivity activity;

    CollectToggleCallback(NewsDetailShortVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    protected void track(Disposable disposable) {
        super.track(disposable);
        // Keeps the subscription on the activity so the activity can reach the in-flight request.
        activity.collectDisposable = disposable;
    }

    @Override
    public boolean onSuccess(EmptyRespData data) {
        // Set before the text check, so an empty response still marks the collection as changed
        // even though the icon stays as it was.
        activity.collectionChanged = true;
        if (!TextUtils.isEmpty(data.getData())) {
            try {
                // Boolean.parseBoolean gives true only for "true", ignoring case, and false for
                // any other text; the catch flips the current state instead.
                activity.ivCollect.setSelected(Boolean.parseBoolean(data.getData()));
            } catch (Exception e) {
                activity.ivCollect.setSelected(!activity.ivCollect.isSelected());
            }
            // Keeps the cached info in step with the icon; the cache is null when the initial
            // state response had no data.
            if (activity.collectionInfo != null) {
                activity.collectionInfo.setCollection(activity.ivCollect.isSelected());
            }
        }
        return false;
    }
}
