/*
 * Response observer for one BaseRefreshListFragment page load. It maps RespData into a
 * RefreshListDataPack through the fragment, then updates the fragment's paging counters, list data
 * and refresh views. On error it ends the loading state. isRefresh decides between starting again
 * from page 1 and appending the next page.
 */
package com.sellano.cfw.ui.base;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import app.api.ApiErrors;
import app.net.callback.GuardedMappingRespObserver;
import app.ui.RecyclerViewHelper;

import io.reactivex.disposables.Disposable;

class RefreshListLoadCallback extends GuardedMappingRespObserver<RespData, RefreshListDataPack> {
    final boolean isRefresh;
    final BaseRefreshListFragment fragment;

    RefreshListLoadCallback(BaseRefreshListFragment fragment, boolean isRefresh) {
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public BaseRxFragment activity() {
        return fragment;
    }

    /**
     * Each subscription is also reported to the fragment through onDisposableAdded.
     */
    @Override
    protected void track(Disposable disposable) {
        super.track(disposable);
        fragment.onDisposableAdded(disposable);
    }

    @Override
    public RefreshListDataPack mapData(RespData respData) {
        return fragment.buildDataPack(isRefresh, respData);
    }

    @Override
    public boolean onMapped(RefreshListDataPack pack) {
        // Example: with page 2 and loadedCount 20, a pack with oldCount 10 gives page 3 and 30 on
        // load-more, or page 1 and 10 on refresh.
        fragment.page = isRefresh ? 1 : fragment.page + 1;
        fragment.loadedCount = isRefresh ? pack.getOldCount() : fragment.loadedCount + pack.getOldCount();
        fragment.setListData(isRefresh, pack.getDataList());
        boolean loadEnd = fragment.checkLoadEnd(pack);
        // loadEnd from checkLoadEnd tells the list whether more pages remain, and the error flag
        // is false.
        RecyclerViewHelper.finishLoading(fragment.srlRefresh, fragment.adapter, loadEnd, false);
        fragment.onRefreshStateChanged(true, loadEnd);
        return true;
    }


    @Override
    protected boolean onFailure(ApiErrors.ErrorInfo errorInfo) {
        // The loading indicators are finished with the error flag only when the refresh layout
        // exists. The state listener is told of the failure either way before super handles the
        // error.
        if (fragment.srlRefresh != null) {
            RecyclerViewHelper.finishLoading(fragment.srlRefresh, fragment.adapter, false, true);
        }
        fragment.onRefreshStateChanged(false, false);
        return super.onFailure(errorInfo);
    }

}
