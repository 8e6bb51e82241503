package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseListResp;

/**
 * @description 我的关注 (wealth/follow_list)
 */
public class MyFollowResp extends BaseListResp<MyFollowResp.DataListBean> {

    /**
     * Followed account: every key it uses (account_id, avatar, follow_status...) is a TabDataBean key.
     */
    public static class DataListBean extends TabDataBean {
    }
}
