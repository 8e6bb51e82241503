/*
 * Applies a recommend result to the fragment's list. Cache results replace the rows only when they
 * are non-empty, while server results always replace them and then finish the refresh. Both
 * success and failure clear the fragment's isInitList flag. Each time data is set, the current
 * page is reset to 0.
 */
package com.sellano.cfw.ui.index.fragment;

import com.sellano.cfw.bean.pack.IndexRecommendRespPack;
import com.sellano.cfw.ui.base.BaseRxFragment;
import app.api.ApiErrors;
import app.net.callback.ContextRespObserver;
import app.ui.RecyclerViewHelper;

class RecommendRespCallback extends ContextRespObserver<IndexRecommendRespPack> {

    final IndexRecommendFragment fragment;

    RecommendRespCallback(IndexRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public BaseRxFragment activity() {
        return fragment;
    }

    @Override
    public boolean onSuccess(IndexRecommendRespPack pack) {
        if (fragment.isInitList) {
            fragment.isInitList = false;
        }

        if (pack.getPackRecommendList() != null && !pack.getPackRecommendList().isEmpty()) {
            fragment.setCurrentPage(0);
            fragment.adapter.setNewData(pack.getPackRecommendList());
        }

        if (pack.isPackFromServer()) {
            fragment.setCurrentPage(0);
            fragment.adapter.setNewData(pack.getPackRecommendList());
            // A server result replaces the rows even when its list is empty, and then the refresh
            // and load-more indicators are finished.
            RecyclerViewHelper.finishLoading(fragment.getRefreshLayout(), fragment.adapter, false, false);

        } else {
            if (pack.getPackRecommendList() != null && !pack.getPackRecommendList().isEmpty()) {
                fragment.setCurrentPage(0);
                fragment.adapter.setNewData(pack.getPackRecommendList());
            }
        }
        return false;
    }

    @Override
    protected boolean onFailure(ApiErrors.ErrorInfo errorInfo) {
        if (fragment.isInitList) {
            fragment.isInitList = false;
        }
        // On failure the current rows stay, loading finishes with the last flag true, and the
        // default failure handling runs afterwards.
        RecyclerViewHelper.finishLoading(fragment.getRefreshLayout(), fragment.adapter, false, true);
        return super.onFailure(errorInfo);
    }
}
