/*
 * Bundles three separate lists of CFHMediaAuth entries (locate, own and data_list) with an int
 * total count, as plain fields with getters and setters. Each list is null until set, and nothing
 * stops two lists from holding the same account. total_count is stored as given and is not
 * computed from any list.
 */
package com.sellano.cfw.bean.cfh;

import com.sellano.cfw.bean.BaseHttpData;

import java.util.List;

public class RespDataCFHMyFollowsAndRecommand extends BaseHttpData {

    List<CFHMediaAuthList.CFHMediaAuth> locate;
    List<CFHMediaAuthList.CFHMediaAuth> own;
    List<CFHMediaAuthList.CFHMediaAuth> data_list;
    int total_count;

    public List<CFHMediaAuthList.CFHMediaAuth> getData_list() {
        return data_list;
    }

    public List<CFHMediaAuthList.CFHMediaAuth> getLocate() {
        return locate;
    }

    public List<CFHMediaAuthList.CFHMediaAuth> getOwn() {
        return own;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setData_list(List<CFHMediaAuthList.CFHMediaAuth> data_list) {
        this.data_list = data_list;
    }

    public void setLocate(List<CFHMediaAuthList.CFHMediaAuth> locate) {
        this.locate = locate;
    }

    public void setOwn(List<CFHMediaAuthList.CFHMediaAuth> own) {
        this.own = own;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

}
