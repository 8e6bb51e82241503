/*
 * Third stage of the rumor list chain: takes the list holding the earlier sections and appends the
 * notice column to it.
 */
package com.sellano.cfw.ui.rumor;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespDataPack;
import com.sellano.cfw.bean.pack.RumorClarifyPack;
import com.sellano.cfw.bean.resp.IndexSearchResp;

import io.reactivex.functions.Function;

import java.util.List;

class RumorNoticeLoader implements Function<RespDataPack<IndexSearchResp, List<RumorClarifyPack>>, io.reactivex.ObservableSource<RespDataPack<IndexSearchResp, List<RumorClarifyPack>>>> {
    final MainRumorFragment fragment;

    RumorNoticeLoader(MainRumorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public io.reactivex.ObservableSource<RespDataPack<IndexSearchResp, List<RumorClarifyPack>>> apply(RespDataPack<IndexSearchResp, List<RumorClarifyPack>> mediaRep) throws Exception {

        // Type 3 makes the mapper give every row of this column type 3 instead of choosing by
        // image; hasData is true when the list passed in already has rows from either earlier
        // column.
        return fragment.loadRumorList(mediaRep.getPackData() != null && mediaRep.getPackData().size() > 0, mediaRep.getPackData(), "3618533352", fragment.getString(R.string.text_rumor_notice),3);
    }
}
