/*
 * Holds a list of tabs, each an id and a display name, as plain beans set and read through
 * accessors.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseHttpData;

import java.util.List;

/**
 * @description 搜索结果的 tab (wealth/app_tab_info)
 */
public class AppTabInfoResp extends BaseHttpData {

    /**
     * Null until set.
     */
    private List<TabListBean> tab_list;

    public List<TabListBean> getTab_list() {
        return tab_list;
    }

    public void setTab_list(List<TabListBean> tab_list) {
        this.tab_list = tab_list;
    }

    /**
     * A different class from the TabListBean of HomeTabResp, which also carries a type and a url.
     */
    public static class TabListBean {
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
