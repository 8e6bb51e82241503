/*
 * Mutable holder for search results: a list of TabDataBean entries plus a total_count that is set
 * separately and never computed from the list, so the two can differ.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseHttpData;

import java.util.List;

public class IndexSearchResp extends BaseHttpData {

    private List<TabDataBean> data_list;
    private int total_count;

    public List<TabDataBean> getData_list() {
        return data_list;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setData_list(List<TabDataBean> data_list) {
        this.data_list = data_list;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
