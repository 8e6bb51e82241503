/*
 * Holds a list of id strings alongside a list of data items of type T; both lists are stored by
 * reference, and nothing here ties their sizes or orders together.
 */
package com.sellano.cfw.bean.local;

import java.util.List;

public class DataIdAndDataList<T> {

    /**
     * 数据id列表
     */
    private List<String> idList;

    /**
     * 数据列表
     */
    private List<T> dataList;

    public DataIdAndDataList() {

    }

    public List<T> getDataList() {
        return dataList;
    }

    public List<String> getIdList() {
        return idList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public DataIdAndDataList(List<String> idList, List<T> dataList) {
        this.idList = idList;
        this.dataList = dataList;
    }
}
