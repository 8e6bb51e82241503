/*
 * List response in which each DataListBean item is one account, with its id, description, avatar
 * and nickname, plus a nested list of TabDataBean entries. The nested list reuses the shared
 * TabDataBean item type, so an article entry has the same shape here as in the other lists.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseListResp;

import java.util.List;

/**
 * @description 投研报告：记者账号及其文章
 */
public class UserHomeReportResp extends BaseListResp<UserHomeReportResp.DataListBean> {

    public static class DataListBean {
        private String account_id;
        private String account_desc;
        private String avatar;
        private String nickname;
        /**
         * Stored by reference, and it may be null or empty for an account. getTab_data_list
         * returns the same list object that was set.
         */
        private List<TabDataBean> tab_data_list;

        public String getAccount_id() {
            return account_id;
        }

        public void setAccount_id(String account_id) {
            this.account_id = account_id;
        }

        public String getAccount_desc() {
            return account_desc;
        }

        public void setAccount_desc(String account_desc) {
            this.account_desc = account_desc;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public List<TabDataBean> getTab_data_list() {
            return tab_data_list;
        }

        public void setTab_data_list(List<TabDataBean> tab_data_list) {
            this.tab_data_list = tab_data_list;
        }
    }
}
