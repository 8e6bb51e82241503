/*
 * List of report reasons. Each DataListBean item carries only a name string, which is stored and
 * returned unchanged.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseListResp;

/**
 * @description 举报理由列表
 */
public class ReportContentResp extends BaseListResp<ReportContentResp.DataListBean> {

    public static class DataListBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
