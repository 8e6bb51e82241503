/*
 * Three-level region tree: data_list holds one entry per province with its name and city list, and
 * each city holds its name and a list of area names as plain Strings. The nested classes are
 * static, so each can be created without an outer instance, and all are filled through setters.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseHttpData;

import java.util.List;

public class CityAreaResp extends BaseHttpData {
    
    /**
     * To get the areas for a province and city, walk data_list for the matching province, then its
     * city_list for the matching city, then read area_list; any level is null when unset.
     */
    private List<DataListBean> data_list;
    
    public List<DataListBean> getData_list() {
        return data_list;
    }
    
    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
    }
    
    public static class DataListBean {
        
        private List<CityListBean> city_list;
        private String province;
        
        public List<CityListBean> getCity_list() {
            return city_list;
        }
        
        public String getProvince() {
            return province;
        }
        
        public void setCity_list(List<CityListBean> city_list) {
            this.city_list = city_list;
        }
        
        public void setProvince(String province) {
            this.province = province;
        }
        
        /**
         * Leaf level of the tree: its area_list holds bare Strings rather than further beans, so
         * the nesting stops here.
         */
        public static class CityListBean {
            
            private List<String> area_list;
            private String city;
            
            public List<String> getArea_list() {
                return area_list;
            }
            
            public String getCity() {
                return city;
            }
            
            public void setArea_list(List<String> area_list) {
                this.area_list = area_list;
            }
            
            public void setCity(String city) {
                this.city = city;
            }
        }
    }
}
