/*
 * Receives the search keyword data and stores it on IndexSearchActivity before the keyword list is
 * shown.
 */
package com.sellano.cfw.ui.index.activity;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.IndexSearchKeywordResp;
import com.sellano.cfw.ui.base.BaseActivity;

import app.net.callback.ApiObserver;

//获取搜索关键词
class IndexSearchKeywordObserver extends ApiObserver<RespData<IndexSearchKeywordResp>> {

    final IndexSearchActivity activity;

    IndexSearchKeywordObserver(IndexSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    public boolean onSuccess(RespData<IndexSearchKeywordResp> data) {
        // The reply must be stored first, because showKeywordList reads the data that is assigned
        // here.
        this.activity.keywordResp = data.getData();
        this.activity.showKeywordList();
        return false;
    }
}
