/*
 * Wraps a RespData<IndexIndustryResp> by copying its code, message and data into itself. It adds
 * the IndexIndustryPack rows built for display and a flag that says whether they came from the
 * server.
 */
package com.sellano.cfw.bean.pack;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.IndexIndustryResp;

import java.util.List;

public class IndexIndustryRespPack extends RespData<IndexIndustryResp> {
    private List<IndexIndustryPack> packRecommendList;
    private boolean packFromServer;

    public IndexIndustryRespPack() {
    }

    /**
     * respData must be non-null, since its getters are called at once; its code, message and data
     * are copied over, while packRecommendList is kept by reference.
     */
    public IndexIndustryRespPack(boolean packFromServer, RespData<IndexIndustryResp> respData, List<IndexIndustryPack> packRecommendList) {
        setCode(respData.getCode());
        setMessage(respData.getMessage());
        setData(respData.getData());

        this.packFromServer = packFromServer;
        this.packRecommendList = packRecommendList;
    }

    public List<IndexIndustryPack> getPackRecommendList() {
        return packRecommendList;
    }

    public boolean isPackFromServer() {
        return packFromServer;
    }

    public void setPackFromServer(boolean packFromServer) {
        this.packFromServer = packFromServer;
    }

    public void setPackRecommendList(List<IndexIndustryPack> packRecommendList) {
        this.packRecommendList = packRecommendList;
    }
}
