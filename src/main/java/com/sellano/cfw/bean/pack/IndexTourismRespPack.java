/*
 * Wraps a RespData<IndexIndustryResp> together with the list of row packs built from it, and
 * records whether the data came from the server.
 */
package com.sellano.cfw.bean.pack;

import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.IndexIndustryResp;

import java.util.List;

public class IndexTourismRespPack extends RespData<IndexIndustryResp> {

    /**
     * 是否从服务器拉取的数据
     */
    private boolean packFromServer;

    private List<IndexTourismPack> packTourismList;

    public List<IndexTourismPack> getPackTourismList() {
        return packTourismList;
    }

    public boolean isPackFromServer() {
        return packFromServer;
    }

    public void setPackFromServer(boolean packFromServer) {
        this.packFromServer = packFromServer;
    }

    public void setPackTourismList(List<IndexTourismPack> packTourismList) {
        this.packTourismList = packTourismList;
    }

    public IndexTourismRespPack() {
    }

    /**
     * Copies code, message and data out of the given response, so data must not be null; the pack
     * list is stored as given.
     */
    public IndexTourismRespPack(boolean packFromServer, RespData<IndexIndustryResp> data, List<IndexTourismPack> indexInformationPacks) {
        setCode(data.getCode());
        setMessage(data.getMessage());
        setData(data.getData());
        this.packFromServer = packFromServer;
        this.packTourismList = indexInformationPacks;
    }
}
