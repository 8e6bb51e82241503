/*
 * Holds the single keyword of a request; either constructor works, with the setter filling the
 * no-argument one.
 */
package com.sellano.cfw.bean.req;

import com.sellano.cfw.bean.BaseHttpData;

/**
 * Request body for saving a search keyword (wealth/search_save).
 */
public class IndexSearchSaveReq extends BaseHttpData {
    private String keyword;//搜索关键词

    public IndexSearchSaveReq() {
    }

    public IndexSearchSaveReq(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
