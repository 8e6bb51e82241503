/*
 * Mutable holder for a list of second-level entries, each with a count, logo URL, description, id
 * and name, all filled through setters after default construction.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseHttpData;

import java.util.List;

public class InvestKnowledgeResp extends BaseHttpData {
    private List<DataListBean> data_list;
    
    public List<DataListBean> getData_list() {
        return data_list;
    }
    
    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
    }
    
    public static class DataListBean {
        /**
         * Primitive int, 0 when unset, so a real count of zero cannot be told apart from a missing
         * value.
         */
        private int count;//数量
        private String logo;//用户头像地址
        private String tab_desc;//个性签名
        /**
         * tab_id, tab_name and tab_desc have the same names as the UserFollowReq fields, so an
         * entry's values can be copied into that request field for field.
         */
        private String tab_id;//二级id
        private String tab_name;//二级名称
        
        public int getCount() {
            return count;
        }
        
        public String getLogo() {
            return logo;
        }
        
        public String getTab_desc() {
            return tab_desc;
        }
        
        public String getTab_id() {
            return tab_id;
        }
        
        public String getTab_name() {
            return tab_name;
        }
        
        public void setCount(int count) {
            this.count = count;
        }
        
        public void setLogo(String logo) {
            this.logo = logo;
        }
        
        public void setTab_desc(String tab_desc) {
            this.tab_desc = tab_desc;
        }
        
        public void setTab_id(String tab_id) {
            this.tab_id = tab_id;
        }
        
        public void setTab_name(String tab_name) {
            this.tab_name = tab_name;
        }
    }
}
