/*
 * Handles the reply to one page request of a BaseRefreshListActivity, where the refreshing flag
 * given at construction separates a pull-to-refresh from a load-more. mapData runs first, letting
 * the activity see the raw response and build a data pack. onMapped then updates the activity's
 * page and loaded count, hands over the list and stops the indicators. A failure stops the
 * indicators with the failure flag and reports an unsuccessful load to the activity.
 */
package com.sellano.cfw.ui.base;

import android.support.v4.widget.SwipeRefreshLayout;

import app.ui.RecyclerViewHelper;
import app.api.ApiErrors;
import app.net.callback.MappingRespObserver;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.pack.RefreshListDataPack;

class RefreshListCallback extends MappingRespObserver<RespData, RefreshListDataPack> {

    final BaseRefreshListActivity activity;
    final boolean refreshing;

    RefreshListCallback(BaseRefreshListActivity activity, boolean refreshing) {
        this.activity = activity;
        this.refreshing = refreshing;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    public boolean onMapped(RefreshListDataPack pack) {
        final BaseRefreshListActivity activity = this.activity;
        // The page counts up only on success. For example, page 3 becomes 4 after a load-more, and
        // any refresh resets it to 1.
        activity.page = refreshing ? 1 : (activity.page + 1);
        final int oldCount = pack.getOldCount();
        activity.loadedCount = refreshing ? oldCount : (activity.loadedCount + oldCount);
        activity.setListData(refreshing, pack.getDataList());
        final boolean loadEnd = activity.checkLoadEnd(pack);
        // Stops both the refresh and the load-more indicators; loadEnd decides whether load-more
        // stays enabled.
        RecyclerViewHelper.finishLoading(activity.srlRefresh, activity.adapter, loadEnd, false);
        activity.onRefreshStateChanged(true, loadEnd);
        return true;
    }


    @Override
    public RefreshListDataPack mapData(RespData respData) {
        activity.onDataReceived(refreshing, respData);
        return activity.buildDataPack(refreshing, respData);
    }


    @Override
    protected boolean onFailure(ApiErrors.ErrorInfo errorInfo) {
        final BaseRefreshListActivity activity = this.activity;
        SwipeRefreshLayout srlRefresh = activity.srlRefresh;
        if (srlRefresh != null) {
            RecyclerViewHelper.finishLoading(srlRefresh, activity.adapter, false, true);
        }
        this.activity.onRefreshStateChanged(false, false);
        return super.onFailure(errorInfo);
    }
}
