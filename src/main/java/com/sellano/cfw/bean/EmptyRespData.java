package com.sellano.cfw.bean;

/**
 * content: 返回{@link RespData#data}为空的情况
 */
public class EmptyRespData extends RespData<String> {
}
