/*
 * Mutable holder for a recommendation list: data_list holds one DataListBean per account with
 * avatar, follow state, name, id, type and two lists of TabDataBean entries. TabDataBean is the
 * same element type that IndexSearchResp uses for its results. Every value is filled through
 * setters after default construction.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseHttpData;

import java.util.List;

public class IndexRecommendResp extends BaseHttpData {
    private List<DataListBean> data_list;
    
    public List<DataListBean> getData_list() {
        return data_list;
    }
    
    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
    }
    
    public static class DataListBean {
        private String avatar;//logo
        /**
         * Primitive boolean, false when unset, so a missing value reads as not followed; its
         * getter is isFollow_status.
         */
        private boolean follow_status;//是否关注,False: 未关注 True:已关注
        /**
         * A separate String code ("1" follow, "2" unfollow) that this class does not keep in step
         * with follow_status; setting one leaves the other unchanged.
         */
        private String follow_type;//操作类型1关注2取消关注
        /**
         * Both this list and tab_data_list use TabDataBean elements, and either is null when
         * unset.
         */
        private List<TabDataBean> securities_data_list;
        private List<TabDataBean> tab_data_list;
        private String tab_id;//账户id
        private String tab_name;//账户名称
        /**
         * Read it as a tabType dictionary id only when it is non-empty; as a String it may also be
         * null when unset.
         */
        private String tab_type;//账户类型，不为空对应tabType字典对应的id
        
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
