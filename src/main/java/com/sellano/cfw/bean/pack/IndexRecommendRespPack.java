/*
 * Carries a recommendation response together with the list of rows built from it and a flag that
 * marks whether that list came from the server. The full constructor copies code, message and data
 * out of another RespData, so respData must not be null.
 */
package com.sellano.cfw.bean.pack;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.IndexRecommendResp;

import java.util.List;

/**
 * 推荐接口返回数据再包装
 */
public class IndexRecommendRespPack extends RespData<IndexRecommendResp> {
    private boolean packFromServer;
    private List<IndexRecommendPack> packRecommendList;

    public IndexRecommendRespPack() {
    }

    public IndexRecommendRespPack(boolean packFromServer, RespData<IndexRecommendResp> respData, List<IndexRecommendPack> packRecommendList) {
        setCode(respData.getCode());
        setMessage(respData.getMessage());
        setData(respData.getData());
        this.packFromServer = packFromServer;
        // The list is stored by reference, so later changes to the caller's list show up here.
        this.packRecommendList = packRecommendList;
    }

    public List<IndexRecommendPack> getPackRecommendList() {
        return packRecommendList;
    }

    public boolean isPackFromServer() {
        return packFromServer;
    }

    public void setPackFromServer(boolean packFromServer) {
        this.packFromServer = packFromServer;
    }

    public void setPackRecommendList(List<IndexRecommendPack> packRecommendList) {
        this.packRecommendList = packRecommendList;
    }
}
