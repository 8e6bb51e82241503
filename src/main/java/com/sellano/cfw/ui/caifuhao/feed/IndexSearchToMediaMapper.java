/*
 * Second flatMap step of the refresh chain. It splits the index search result into top and bottom
 * packs on the fragment, then continues with the recommendations request.
 */
package com.sellano.cfw.ui.caifuhao.feed;

import app.api.ApiClient;
import app.common.UserSession;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.cfh.CFHMediaAuthList;
import com.sellano.cfw.bean.cfh.CaifuHaoPack;
import com.sellano.cfw.bean.resp.IndexSearchResp;
import com.sellano.cfw.bean.resp.TabDataBean;

import io.reactivex.functions.Function;

class IndexSearchToMediaMapper implements Function<RespData<IndexSearchResp>, io.reactivex.ObservableSource<RespData<CFHMediaAuthList>>> {
    final CaifuHaoFragment fragment;

    IndexSearchToMediaMapper(CaifuHaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public io.reactivex.ObservableSource<RespData<CFHMediaAuthList>> apply(RespData<IndexSearchResp> resp) throws Exception {
        if (resp != null && resp.getData() != null && resp.getData().getData_list() != null) {
            // When there are three or fewer items, all become type 3 top packs and no bottom pack
            // is made.
            if (resp.getData().getData_list().size() <= 3) {
                for (TabDataBean bean : resp.getData().getData_list()) {
                    fragment.topPacks.add(new CaifuHaoPack(3, bean));
                }
            } else {
                // the first three items go on top, the rest below the recommendations
                for (int i = 0; i < resp.getData().getData_list().size(); i++) {
                    // With the 10-item page the chain asks for, indexes 0 to 2 become type 3 top
                    // packs and indexes 3 to 9 become seven type 6 bottom packs.
                    if (i < 3) {
                        fragment.topPacks.add(new CaifuHaoPack(3, resp.getData().getData_list().get(i)));
                    } else {
                        fragment.bottomPacks.add(new CaifuHaoPack(6, resp.getData().getData_list().get(i)));
                    }
                }
            }
            // The page is reset to 1 only when a list arrived; an empty or missing body leaves it
            // as it was.
            fragment.setPage(1);
        }
        // The recommendations request is returned even when the search gave nothing, so the chain
        // still continues.
        return ApiClient.getPlainService().getRecommendAccounts(UserSession.getUserId(), fragment.tabId, 1, 5);
    }
}
