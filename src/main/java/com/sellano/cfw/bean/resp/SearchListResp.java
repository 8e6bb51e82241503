package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseListResp;

/**
 * @description 搜索
 */
public class SearchListResp extends BaseListResp<TabDataBean> {
}
