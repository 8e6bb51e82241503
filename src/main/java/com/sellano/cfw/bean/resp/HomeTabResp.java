/*
 * Holds the list of tabs, each with an id, a name, a type and a url, all kept as strings.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseHttpData;

import java.util.List;

/**
 * @description 首页 tab (wealth/home_tab_info)
 */
public class HomeTabResp extends BaseHttpData {

    /**
     * Null until set, so an empty list and a missing one are different cases for a caller.
     */
    private List<TabListBean> tab_list;

    public List<TabListBean> getTab_list() {
        return tab_list;
    }

    public void setTab_list(List<TabListBean> tab_list) {
        this.tab_list = tab_list;
    }

    /**
     * Same name as the tab bean of AppTabInfoResp but a different class with two more fields, so
     * the two cannot be swapped.
     */
    public static class TabListBean {
        private String id;
        private String name;
        /**
         * A string, so any comparison of types is textual.
         */
        private String type;
        private String url;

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
