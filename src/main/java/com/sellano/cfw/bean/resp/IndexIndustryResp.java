/*
 * Response payload: a list of DataListBean entries, each describing one tab. An entry holds the
 * tab's id, name, type and avatar, its follow type and status, and two separate TabDataBean lists.
 * Fields are set and read only through plain getters and setters, with no checks or defaults
 * beyond Java's.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseHttpData;

import java.util.List;

public class IndexIndustryResp extends BaseHttpData {

    /**
     * Null until setData_list is called, so callers must check it before iterating.
     */
    private List<DataListBean> data_list;

    public List<DataListBean> getData_list() {
        return data_list;
    }

    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
    }

    /**
     * One tab entry; its getters return null for any field that was never set.
     */
    public static class DataListBean {


        private List<TabDataBean> tab_data_list;
        /**
         * Held separately from tab_data_list, and nothing here merges the two.
         */
        private List<TabDataBean> securities_data_list;
        private String tab_type;
        private String avatar;
        private String tab_id;
        private String tab_name;
        private String follow_type;
        /**
         * Stays false until set; its getter is named isFollow_status rather than get.
         */
        private boolean follow_status;

        public String getAvatar() {
            return avatar;
        }

        public String getFollow_type() {
            return follow_type;
        }

        public List<TabDataBean> getSecurities_data_list() {
            return securities_data_list;
        }

        public List<TabDataBean> getTab_data_list() {
            return tab_data_list;
        }

        public String getTab_id() {
            return tab_id;
        }

        public String getTab_name() {
            return tab_name;
        }

        public String getTab_type() {
            return tab_type;
        }

        public boolean isFollow_status() {
            return follow_status;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setFollow_status(boolean follow_status) {
            this.follow_status = follow_status;
        }

        public void setFollow_type(String follow_type) {
            this.follow_type = follow_type;
        }

        public void setSecurities_data_list(List<TabDataBean> securities_data_list) {
            this.securities_data_list = securities_data_list;
        }

        public void setTab_data_list(List<TabDataBean> tab_data_list) {
            this.tab_data_list = tab_data_list;
        }

        public void setTab_id(String tab_id) {
            this.tab_id = tab_id;
        }

        public void setTab_name(String tab_name) {
            this.tab_name = tab_name;
        }

        public void setTab_type(String tab_type) {
            this.tab_type = tab_type;
        }
    }
}
