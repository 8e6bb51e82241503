/*
 * Bundles a refreshed list with a count and an optional response so list data can be handed on.
 * The static init factories copy the incoming list into a new ArrayList and replace null with an
 * empty list, so their result never holds a null list. The constructors, by contrast, keep the
 * given list as is.
 */
package com.sellano.cfw.bean.pack;

import com.sellano.cfw.bean.RespData;

import java.util.ArrayList;
import java.util.List;

/**
 * Model的刷新列表数据打包再包装
 */
public class RefreshListDataPack<T> {
    /**
     * This is a raw RespData, left null by the two-argument constructor and by the first two
     * factories.
     */
    private RespData respData;
    private List<T> dataList;
    private int oldCount;

    public RefreshListDataPack(int oldCount, List<T> dataList) {
        this.oldCount = oldCount;
        this.dataList = dataList;
    }

    public RefreshListDataPack(RespData respData, int oldCount, List<T> dataList) {
        this.respData = respData;
        this.oldCount = oldCount;
        this.dataList = dataList;
    }

    /**
     * Returns an empty list with a count of 0 and a null respData.
     */
    public static <T> RefreshListDataPack<T> init() {
        return new RefreshListDataPack<>(0, new ArrayList<>(0));
    }

    public static <T> RefreshListDataPack<T> init(int oldCount, List<T> data) {
        return new RefreshListDataPack<>(oldCount, data != null ? new ArrayList<>(data) : new ArrayList<>(0));
    }

    public static <T> RefreshListDataPack<T> init(RespData respData, int oldCount, List<T> data) {
        return new RefreshListDataPack<>(respData, oldCount, data != null ? new ArrayList<>(data) : new ArrayList<>(0));
    }

    public List<T> getDataList() {
        return dataList;
    }

    public int getOldCount() {
        return oldCount;
    }

    public RespData getRespData() {
        return respData;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    public void setOldCount(int oldCount) {
        this.oldCount = oldCount;
    }

    public void setRespData(RespData respData) {
        this.respData = respData;
    }
}
