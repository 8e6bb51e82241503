package com.sellano.cfw.bean;

import java.io.Serializable;

/**
 * 基础数据
 */
public class BaseHttpData implements Serializable {

}
