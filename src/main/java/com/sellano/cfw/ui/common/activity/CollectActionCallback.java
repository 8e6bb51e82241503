/*
 * Handles the reply to a collect/uncollect action for NewsDetailActivity. It keeps the request's
 * Disposable on the activity, marks the collect state as changed, and sets the collect icon's
 * selected state from the returned string. It also copies that state into the activity's cached
 * collection status so the two stay in step.
 */
package com.sellano.cfw.ui.common.activity;

import android.text.TextUtils;

import app.net.callback.ApiObserver;

import com.sellano.cfw.bean.EmptyRespData;
import com.sellano.cfw.ui.base.BaseActivity;

import io.reactivex.disposables.Disposable;

class CollectActionCallback extends ApiObserver<EmptyRespData> {

    final NewsDetailActivity activity;

    CollectActionCallback(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    protected void track(Disposable d) {
        super.track(d);
        // Keeps a handle to this request on the activity in disposable2, in addition to the base
        // tracking.
        this.activity.disposable2 = d;
    }

    @Override
    public boolean onSuccess(EmptyRespData resp) {
        // Set before any check, so the flag is raised even when the reply carries no data or the
        // icon is gone.
        this.activity.shouldSaveCollect = true;
        if (!TextUtils.isEmpty(resp.getData())
                && null != this.activity.ivCollect) {
            try {
                // Boolean.parseBoolean is true only for "true" in any letter case; for example,
                // "1" or "yes" selects false. The catch path instead flips the icon's current
                // state.
                this.activity.ivCollect.setSelected(Boolean.parseBoolean(resp.getData()));
            } catch (Exception ignore) {
                this.activity.ivCollect.setSelected(!this.activity.ivCollect.isSelected());
            }
            // Mirrors the icon's final state into the cached status, so later reads of
            // collectionAndFav match the screen.
            if (null != this.activity.collectionAndFav) {
                this.activity.collectionAndFav.setCollection(this.activity.ivCollect.isSelected());
            }
        }
        return false;
    }
}
