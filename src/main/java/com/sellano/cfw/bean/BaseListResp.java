/*
 * Generic page holder that pairs a list of items of type T with a total count stored as a String,
 * not a number; it inherits Serializable from BaseHttpData.
 */
package com.sellano.cfw.bean;

import java.util.List;

public class BaseListResp<T> extends BaseHttpData {
    private List<T> data_list;
    private String total_count;

    public List<T> getData_list() {
        return data_list;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setData_list(List<T> data_list) {
        this.data_list = data_list;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }
}
