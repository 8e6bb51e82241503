/*
 * Rx mapping step that builds the recommend list from the locally cached response instead of the
 * network. When fromCache is set, it reads the cache file, parses it as a RespData of
 * IndexRecommendResp and turns the payload into packs through the fragment. In every other case it
 * returns a success response with no packs. Results are marked as not from the server, so
 * RecommendRespCallback keeps the existing rows when the list is empty.
 */
package com.sellano.cfw.ui.index.fragment;

import android.text.TextUtils;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.pack.IndexRecommendPack;
import com.sellano.cfw.bean.pack.IndexRecommendRespPack;
import com.sellano.cfw.bean.resp.IndexRecommendResp;
import app.api.ApiHelper;
import app.common.JsonUtils;

import io.reactivex.functions.Function;

import java.util.ArrayList;

class RecommendCacheMapper implements Function<String, IndexRecommendRespPack> {

    final IndexRecommendFragment fragment;
    final boolean fromCache;

    RecommendCacheMapper(IndexRecommendFragment fragment, boolean fromCache) {
        this.fragment = fragment;
        this.fromCache = fromCache;
    }

    @Override
    public IndexRecommendRespPack apply(String json) throws Exception {

        if (fromCache) {
            try {
                String content = ApiHelper.readCacheFile();
                if (!TextUtils.isEmpty(content)) {
                    RespData<IndexRecommendResp> respData = JsonUtils.parseObjectWithType(content, new RecommendCacheTypeRef(this));
                    if (respData != null && respData.getData() != null) {
                        return new IndexRecommendRespPack(false, respData, fragment.buildPacks(respData.getData()));
                    }
                }
            } catch (Exception e) {
                // an unreadable cache falls back to an empty pack
            }
        }
        // Reached when fromCache is false, the cache is empty, parsing gives no data, or reading
        // throws.
        return new IndexRecommendRespPack(false, ApiHelper.successResponse(), new ArrayList<IndexRecommendPack>(0));
    }
}
