/*
 * First flatMap step of the refresh chain. It records the located accounts as a type 2 pack, then
 * continues with the index search.
 */
package com.sellano.cfw.ui.caifuhao.feed;

import app.api.ApiClient;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.cfh.CFHMediaAuthList;
import com.sellano.cfw.bean.cfh.CaifuHaoPack;
import com.sellano.cfw.bean.resp.IndexSearchResp;

import io.reactivex.functions.Function;

class MediaAuthToSearchMapper implements Function<RespData<CFHMediaAuthList>, io.reactivex.ObservableSource<RespData<IndexSearchResp>>> {
    final CaifuHaoFragment fragment;

    MediaAuthToSearchMapper(CaifuHaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public io.reactivex.ObservableSource<RespData<IndexSearchResp>> apply(RespData<CFHMediaAuthList> resp) throws Exception {
        if (resp != null && resp.getData() != null && resp.getData().getData_list() != null
                && resp.getData().getData_list().size() > 0) {
            // The lock is needed because the head observer may reorder packs at the same time. The
            // type 2 pack lands after any head already present.
            synchronized (fragment.packs) {
                fragment.packs.add(new CaifuHaoPack(2, resp.getData()));
            }
        }
        // The search is requested whatever the accounts result was: page 1 with 10 items, which
        // IndexSearchToMediaMapper splits into three on top and the rest below.
        return ApiClient.getService().searchIndex(fragment.tabId, "", 1, 10);
    }
}
