/*
 * Mutable holder for a page of videos: data_list holds DataListBean entries, and an int
 * total_count is set apart from that list. Each entry carries a category name, id, image URL,
 * poster text, prop4, publish time, title, video URL and a formats list of FormatsBean items, each
 * with its own title, url and relativeUrl. All three classes are filled via setters after default
 * construction and hold nothing but these values.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseHttpData;

import java.util.List;

public class IndexVideoResp extends BaseHttpData {
    private List<DataListBean> data_list;
    /**
     * Primitive int, 0 when unset; it is not derived from data_list, so it can differ from
     * data_list.size().
     */
    private int total_count;//数量
    
    public List<DataListBean> getData_list() {
        return data_list;
    }
    
    public int getTotal_count() {
        return total_count;
    }
    
    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
    }
    
    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
    
    public static class DataListBean {
        private String catalogname;//类别
        /**
         * Each format carries its own url, separate from the entry's url field below; the list is
         * null when unset.
         */
        private List<FormatsBean> formats;
        private String id;//细分id
        private String image_url;//图片url
        private String poster;//介绍
        private String prop4;//是否是参与权限
        /**
         * Kept as a String and never parsed here, so any date handling is left to the caller.
         */
        private String published_time;//发布时间
        private String title;//标题
        private String url;//视频url
        
        public String getCatalogname() {
            return catalogname;
        }
        
        public List<FormatsBean> getFormats() {
            return formats;
        }
        
        public String getId() {
            return id;
        }
        
        public String getImage_url() {
            return image_url;
        }
        
        public String getPoster() {
            return poster;
        }
        
        public String getProp4() {
            return prop4;
        }
        
        public String getPublished_time() {
            return published_time;
        }
        
        public String getTitle() {
            return title;
        }
        
        public String getUrl() {
            return url;
        }
        
        public void setCatalogname(String catalogname) {
            this.catalogname = catalogname;
        }
        
        public void setFormats(List<FormatsBean> formats) {
            this.formats = formats;
        }
        
        public void setId(String id) {
            this.id = id;
        }
        
        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
        
        public void setPoster(String poster) {
            this.poster = poster;
        }
        
        public void setProp4(String prop4) {
            this.prop4 = prop4;
        }
        
        public void setPublished_time(String published_time) {
            this.published_time = published_time;
        }
        
        public void setTitle(String title) {
            this.title = title;
        }
        
        public void setUrl(String url) {
            this.url = url;
        }
        
        public static class FormatsBean {
            
            /**
             * relativeUrl and url are kept side by side, and this class never joins or derives one
             * from the other.
             */
            private String relativeUrl;
            private String title;
            private String url;
            
            public String getRelativeUrl() {
                return relativeUrl;
            }
            
            public String getTitle() {
                return title;
            }
            
            public String getUrl() {
                return url;
            }
            
            public void setRelativeUrl(String relativeUrl) {
                this.relativeUrl = relativeUrl;
            }
            
            public void setTitle(String title) {
                this.title = title;
            }
            
            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
