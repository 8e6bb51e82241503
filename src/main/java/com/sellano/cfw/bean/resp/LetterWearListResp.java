package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseListResp;

/**
 * @description 回音壁列表的一组 (wealth/letter_wear_list)
 */
public class LetterWearListResp extends BaseListResp<LetterWearListResp.DataListBean> {

    /**
     * Same keys as a visual list row, which LetterWearListPack holds.
     */
    public static class DataListBean extends VisualListResp.DataListBean {
    }
}
