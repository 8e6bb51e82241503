/*
 * List of short-video tabs. Each DataListBean item holds an id and a display name as strings.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseListResp;

/**
 * @description 短视频 tab (wealth/look_tab_info)
 */
public class ShortVideoTabResp extends BaseListResp<ShortVideoTabResp.DataListBean> {

    public static class DataListBean {
        /**
         * id is text, so tab ids are compared as strings, not numbers.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
