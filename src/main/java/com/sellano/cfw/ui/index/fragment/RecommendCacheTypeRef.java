/*
 * Fastjson type token that keeps the generic RespData<IndexRecommendResp> type, so cached JSON
 * parses into the right payload class; the owner field is only stored.
 */
package com.sellano.cfw.ui.index.fragment;

import com.alibaba.fastjson.TypeReference;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.IndexRecommendResp;

class RecommendCacheTypeRef extends TypeReference<RespData<IndexRecommendResp>> {

    final RecommendCacheMapper owner;

    RecommendCacheTypeRef(RecommendCacheMapper owner) {
        this.owner = owner;
    }
}
