/*
 * Forms one step in an RxJava chain. It ignores the EmptyRespData it receives and switches to the
 * request for the search page's tab info.
 */
package com.sellano.cfw.ui.index.activity;

import com.sellano.cfw.bean.EmptyRespData;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.AppTabInfoResp;

import app.api.ApiClient;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

//搜索页获取搜索类型（tab）
class IndexSearchTabFunction implements Function<EmptyRespData, ObservableSource<RespData<AppTabInfoResp>>> {

    final IndexSearchActivity activity;

    IndexSearchTabFunction(IndexSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public ObservableSource<RespData<AppTabInfoResp>> apply(EmptyRespData respData) throws Exception {
        // The argument is unused, and the request always passes "10".
        return ApiClient.getService().getAppTabInfo("10");
    }
}
