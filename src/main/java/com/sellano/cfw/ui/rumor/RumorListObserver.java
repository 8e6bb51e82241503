/*
 * Receives the combined result of the three column loads, takes the accumulated row list out of it
 * and puts it in the adapter. It then ends the refresh as either a success or a failure.
 */
package com.sellano.cfw.ui.rumor;

import app.api.ApiErrors;
import app.net.callback.GuardedMappingRespObserver;
import app.ui.RecyclerViewHelper;

import com.sellano.cfw.bean.RespDataPack;
import com.sellano.cfw.bean.pack.RumorClarifyPack;
import com.sellano.cfw.bean.resp.IndexSearchResp;
import com.sellano.cfw.ui.base.BaseRxFragment;

import java.util.List;

class RumorListObserver extends GuardedMappingRespObserver<RespDataPack<IndexSearchResp, List<RumorClarifyPack>>, List<RumorClarifyPack>> {
    final MainRumorFragment fragment;

    RumorListObserver(MainRumorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public BaseRxFragment activity() {
        return fragment;
    }

    @Override
    public boolean onMapped(List<RumorClarifyPack> respData) {
        // Replaces the data rather than appending, so each refresh shows only the newly built
        // list.
        fragment.rumorAdapter.setNewData(respData);
        RecyclerViewHelper.finishLoading(fragment.srlRefresh, fragment.rumorAdapter, true, false);
        return true;
    }

    @Override
    public List<RumorClarifyPack> mapData(RespDataPack<IndexSearchResp, List<RumorClarifyPack>> rep) {

        return rep.getPackData();
    }
    @Override
    protected boolean onFailure(ApiErrors.ErrorInfo errorInfo) {
        // Stops the refresh state before the base class handles the error, and passes on that
        // handler's return value.
        RecyclerViewHelper.finishLoading(fragment.srlRefresh, fragment.rumorAdapter, false, true);
        return super.onFailure(errorInfo);
    }
}
