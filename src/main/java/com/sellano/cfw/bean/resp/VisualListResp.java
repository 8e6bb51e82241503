/*
 * Defines the element type of a list response as TabDataBean extended by one extra string field.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseListResp;

/**
 * @description 列表数据
 */
public class VisualListResp extends BaseListResp<VisualListResp.DataListBean> {

    public static class DataListBean extends TabDataBean {
        private String RelatedArea;

        public String getRelatedArea() {
            return RelatedArea;
        }

        public void setRelatedArea(String relatedArea) {
            // No "this." is needed because the capitalized field and the lowercase parameter
            // differ in case.
            RelatedArea = relatedArea;
        }
    }

}
