package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseListResp;

/**
 * @description 推送消息历史 (wealth/push_info)
 */
public class PushMsgResp extends BaseListResp<TabDataBean> {
}
