/*
 * Wraps an existing RespData by taking its code, message and data in the constructor, and carries
 * one extra value of type K alongside them.
 */
package com.sellano.cfw.bean;

/**
 * content: 用于转包一层，同时直接携带其他数据
 */
public class RespDataPack<T, K> extends RespData<T> {

    private K packData;

    public RespDataPack(RespData<T> data, K packData) {
        this.setCode(data.getCode());
        this.setMessage(data.getMessage());
        this.setData(data.getData());
        this.packData = packData;
    }


    public K getPackData() {
        return packData;
    }

    public void setPackData(K packData) {
        this.packData = packData;
    }
}
