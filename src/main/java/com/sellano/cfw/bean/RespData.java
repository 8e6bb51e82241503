/*
 * Generic outer wrapper of a response: a numeric code, a message and a payload whose type is fixed
 * by T. The fields are plain and only set and read through the accessors.
 */
package com.sellano.cfw.bean;

/**
 * content: 接口返回的统一外层 {code, message, data}
 */
public class RespData<T> extends BaseHttpData {

    private int code;
    private String message;
    /**
     * Typed by the caller's T and null until set.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
