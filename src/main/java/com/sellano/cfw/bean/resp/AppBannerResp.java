/*
 * Holds a banner list response: a list of entries, each with an id, a title, two link strings,
 * share text and a flag that forbids sharing. Entries are plain beans, set and read only through
 * their accessors, and nothing here checks or derives a value.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseHttpData;

import java.util.List;

/**
 * @description 轮播图 (wealth/app_banner_list)
 */
public class AppBannerResp extends BaseHttpData {

    /**
     * Null until set; nothing here puts an empty list in its place, so a caller checks before
     * iterating.
     */
    private List<BannerListBean> banner_list;

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<BannerListBean> banner_list) {
        this.banner_list = banner_list;
    }

    /**
     * Static nested, so an entry can be made without an outer response.
     */
    public static class BannerListBean {
        private String id;
        private String title;
        private String url;
        private String href;
        private String share_title;
        private String share_summary;
        /**
         * Kept apart from url and href, so the shared link can differ from the entry's other
         * links.
         */
        private String share_url;
        /**
         * A primitive boolean, so it reads false when never set.
         */
        private boolean share_forbid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_summary() {
            return share_summary;
        }

        public void setShare_summary(String share_summary) {
            this.share_summary = share_summary;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public boolean isShare_forbid() {
            return share_forbid;
        }

        public void setShare_forbid(boolean share_forbid) {
            this.share_forbid = share_forbid;
        }
    }
}
