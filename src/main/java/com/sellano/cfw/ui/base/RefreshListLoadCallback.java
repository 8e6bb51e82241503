package com.sellano.cfw.ui.base;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import app.api.ApiErrors;
import lib.base.app.api.callback.BaseLoadCallback;
import lib.base.app.widget.RecyclerViewHelper;

import io.reactivex.disposables.Disposable;

/**
 * Load callback for paged lists. A refresh resets paging and the list, while a load-more appends.
 */
class RefreshListLoadCallback extends BaseLoadCallback<RespData, RefreshListDataPack> {
    final boolean isRefresh;
    final BaseRefreshListFragment fragment;

    RefreshListLoadCallback(BaseRefreshListFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public BaseRxFragment getFragment() {
        return fragment;
    }

    @Override
    protected void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
        fragment.onDisposableAdded(disposable);
    }

    @Override
    public RefreshListDataPack parseData(RespData respData) {
        return fragment.buildDataPack(isRefresh, respData);
    }

    @Override
    public boolean onSuccess(RefreshListDataPack pack) {
        // The page counter changes only on success, so a failed load-more can be retried for the
        // same page.
        fragment.page = isRefresh ? 1 : fragment.page + 1;
        // Example: after a refresh returning 20 items, loading 15 more gives loadedCount 35.
        fragment.loadedCount = isRefresh ? pack.getOldCount() : fragment.loadedCount + pack.getOldCount();
        fragment.setListData(isRefresh, pack.getDataList());
        boolean hasMore = fragment.checkHasMore(pack);
        RecyclerViewHelper.setRefreshState(fragment.srlRefresh, fragment.adapter, hasMore, false);
        fragment.onRefreshStateChanged(true, hasMore);
        return true;
    }


    @Override
    protected boolean onError(ApiErrors.ErrorInfo errorInfo) {
        // The refresh view may already be gone, so it is checked before resetting state.
        if (fragment.srlRefresh != null) {
            RecyclerViewHelper.setRefreshState(fragment.srlRefresh, fragment.adapter, false, true);
        }
        fragment.onRefreshStateChanged(false, false);
        return super.onError(errorInfo);
    }

}
