/*
 * Rx mapping step for a network recommend response. It parses the raw JSON and writes that same
 * raw string to the cache file only when ApiHelper reports success. It then builds packs through
 * the fragment and marks the result as coming from the server.
 */
package com.sellano.cfw.ui.index.fragment;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.pack.IndexRecommendRespPack;
import com.sellano.cfw.bean.resp.IndexRecommendResp;
import app.api.ApiHelper;
import app.common.JsonUtils;

import io.reactivex.functions.Function;

class RecommendNetMapper implements Function<String, IndexRecommendRespPack> {

    final IndexRecommendFragment fragment;

    RecommendNetMapper(IndexRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public IndexRecommendRespPack apply(String json) throws Exception {
        final RespData<IndexRecommendResp> respData = JsonUtils.parseObjectWithType(json, new RecommendNetTypeRef(this));
        if (ApiHelper.isSuccess(respData)) {
            // Caching the unparsed text lets RecommendCacheMapper parse it later with the same
            // generic type.
            ApiHelper.writeCacheFile(json);
        }
        return new IndexRecommendRespPack(true, respData, fragment.buildPacks(respData.getData()));
    }
}
