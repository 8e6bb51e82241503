package com.sellano.cfw.bean.req;

import com.sellano.cfw.bean.BaseHttpData;

/**
 * Request body for removing several collected items at once (wealth/bulk_remove).
 */
public class DeleteCollectReq extends BaseHttpData {
    private String ids;//逗号分隔的收藏id

    public DeleteCollectReq() {
    }

    /**
     * For example ids "12,15" removes two collected items in one request.
     */
    public DeleteCollectReq(String ids) {
        this.ids = ids;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
