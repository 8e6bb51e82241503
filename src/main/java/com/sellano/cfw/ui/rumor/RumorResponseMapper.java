/*
 * Turns one column's search response into rows appended to a shared list, then wraps the response
 * together with that list for the next stage. Rows are added only for a successful response with a
 * non-empty data list. An unsuccessful or empty column passes the list on unchanged, so the chain
 * continues.
 */
package com.sellano.cfw.ui.rumor;

import android.text.TextUtils;

import app.api.ApiHelper;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.RespDataPack;
import com.sellano.cfw.bean.pack.RumorClarifyPack;
import com.sellano.cfw.bean.resp.IndexSearchResp;
import com.sellano.cfw.bean.resp.TabDataBean;

import io.reactivex.functions.Function;

import java.util.List;

class RumorResponseMapper implements Function<RespData<IndexSearchResp>, RespDataPack<IndexSearchResp, List<RumorClarifyPack>>> {
    final MainRumorFragment fragment;
    /**
     * The same instance is mutated here and handed on to the next stage, so the stages must run in
     * order.
     */
    final List list;
    final String columnTitle;
    final String columnId;
    final boolean hasData;
    final int type;

    RumorResponseMapper(MainRumorFragment fragment, List list, String columnTitle, String columnId, boolean hasData,int type){
        this.fragment = fragment;
        this.list = list;
        this.columnTitle = columnTitle;
        this.columnId = columnId;
        this.hasData = hasData;
        this.type = type;
    }
    @Override
    public RespDataPack<IndexSearchResp, List<RumorClarifyPack>> apply(RespData<IndexSearchResp> rep2) throws Exception {
        if (ApiHelper.isSuccess(rep2)) {
            if (rep2.getData() != null) {

                if (rep2.getData().getData_list() != null&&rep2.getData().getData_list().size()>0) {
                    // One header row per column, carrying its title, its id and whether earlier
                    // columns produced rows.
                    list.add(new RumorClarifyPack(columnTitle, columnId, hasData));

                    for (TabDataBean dataBean : rep2.getData().getData_list()) {
                        if(type==3){
                            list.add(new RumorClarifyPack(type, columnTitle,dataBean));
                        }else {
                            // Example: an entry with an image gets type 0, and one whose first
                            // image is empty gets type 2.
                            list.add(new RumorClarifyPack(TextUtils.isEmpty(ApiHelper.firstImage(dataBean)) ? 2 : 0, columnTitle, dataBean));

                        }
                    }
                }
            }
        }

        return new RespDataPack<IndexSearchResp, List<RumorClarifyPack>>(rep2,list);
    }
}
