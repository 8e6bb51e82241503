package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseListResp;

/**
 * @description 我的收藏 (wealth/collection_list)
 */
public class MyCollectResp extends BaseListResp<TabDataBean> {
}
