package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseListResp;

/**
 * @description 短视频列表
 */
public class LookVideoListResp extends BaseListResp<LookVideoBean> {
}
