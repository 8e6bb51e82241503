/*
 * Receives the tab list that MainOrganizationFragment.loadTabs subscribes to, marks the tabs as
 * loaded and replaces the tab adapter's data with the response payload.
 */
package com.sellano.cfw.ui.organization;

import app.net.callback.ContextRespObserver;
import app.api.ApiErrors;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.LetterWearTabResp;
import com.sellano.cfw.ui.base.BaseRxFragment;

import java.util.List;

class TabListCallback extends ContextRespObserver<RespData<List<LetterWearTabResp>>> {

    final MainOrganizationFragment fragment;

    TabListCallback(MainOrganizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public BaseRxFragment activity() {
        return fragment;
    }

    @Override
    public boolean onSuccess(RespData<List<LetterWearTabResp>> result) {
        fragment.tabsLoaded = true;
        // tabAdapter is created in onRefreshListInit, and loadData only calls loadTabs once it is
        // non-null.
        fragment.tabAdapter.setNewData(result.getData());
        return false;
    }

    @Override
    protected void showError(ApiErrors.ErrorInfo error) {

    }
}
