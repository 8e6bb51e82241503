/*
 * Fastjson type token for RespData<IndexRecommendResp>, used when parsing the network response;
 * owner is only stored.
 */
package com.sellano.cfw.ui.index.fragment;

import com.alibaba.fastjson.TypeReference;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.IndexRecommendResp;

class RecommendNetTypeRef extends TypeReference<RespData<IndexRecommendResp>> {

    final RecommendNetMapper owner;

    RecommendNetTypeRef(RecommendNetMapper owner) {
        this.owner = owner;
    }
}
