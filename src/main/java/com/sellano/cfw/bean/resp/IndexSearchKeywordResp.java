/*
 * Mutable holder for search-page keywords: hot_search lists entries, each with a title, an article
 * id and a detail URL, and search_history lists plain strings. Both lists are stored as given,
 * with no limit or duplicate check here.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseHttpData;

import java.util.List;

public class IndexSearchKeywordResp extends BaseHttpData {
    /**
     * Null when unset, so check it before iterating.
     */
    private List<HotSearchBean> hot_search;
    private List<String> search_history;//搜索内容
    
    public List<HotSearchBean> getHot_search() {
        return hot_search;
    }
    
    public List<String> getSearch_history() {
        return search_history;
    }
    
    public void setHot_search(List<HotSearchBean> hot_search) {
        this.hot_search = hot_search;
    }
    
    public void setSearch_history(List<String> search_history) {
        this.search_history = search_history;
    }
    
    /**
     * Static nested class, so an entry can be created without an enclosing IndexSearchKeywordResp.
     */
    public static class HotSearchBean {
        private String detail_url;//详情地址
        private String id;//文章id
        private String title;//标题
        
        public String getDetail_url() {
            return detail_url;
        }
        
        public String getId() {
            return id;
        }
        
        public String getTitle() {
            return title;
        }
        
        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }
        
        public void setId(String id) {
            this.id = id;
        }
        
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
