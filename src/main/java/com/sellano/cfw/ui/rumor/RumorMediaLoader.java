/*
 * Second stage of the rumor list chain: takes the list built by the official-column stage and
 * loads the media column into that same list.
 */
package com.sellano.cfw.ui.rumor;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespDataPack;
import com.sellano.cfw.bean.pack.RumorClarifyPack;
import com.sellano.cfw.bean.resp.IndexSearchResp;

import io.reactivex.functions.Function;

import java.util.List;

class RumorMediaLoader implements Function<RespDataPack<IndexSearchResp, List<RumorClarifyPack>>, io.reactivex.ObservableSource<RespDataPack<IndexSearchResp, List<RumorClarifyPack>>>> {

    final MainRumorFragment fragment;

    RumorMediaLoader(MainRumorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public io.reactivex.ObservableSource<RespDataPack<IndexSearchResp, List<RumorClarifyPack>>> apply(RespDataPack<IndexSearchResp, List<RumorClarifyPack>> officialRep) throws Exception {
        // hasData records whether the earlier stage added any rows; type 0 makes the mapper choose
        // each row's type by whether it has an image.
        return fragment.loadRumorList(officialRep.getPackData() != null && officialRep.getPackData().size() > 0, officialRep.getPackData(), "3618533351", fragment.getString(R.string.text_rumor_media),0);
    }
}
