/*
 * Detail response for one news item. The BaseHttpData subclass wraps a single NewsDetailBean under
 * news_detail, and that bean holds the article text, its source, a date block, image URLs, a tag,
 * type labels and two flags. Every method only stores or returns a field. A null news_detail means
 * no detail was set, so callers must check it before reading anything inside.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseHttpData;

import java.util.List;

/**
 * @description 资讯详情 (wealth/news_detail)
 */
public class NewsDetailResp extends BaseHttpData {

    private NewsDetailBean news_detail;

    public NewsDetailBean getNews_detail() {
        return news_detail;
    }

    public void setNews_detail(NewsDetailBean news_detail) {
        this.news_detail = news_detail;
    }

    public static class NewsDetailBean {
        private String news_id;
        private String title;
        private String summary;
        private String content;
        private String source;
        /**
         * The date block reuses TabDataBean.DateInfoBean, so a date in this detail and a date in a
         * list entry are described by the same type.
         */
        private TabDataBean.DateInfoBean date_info;
        /**
         * Stored by reference and may be null as well as empty. getImage_list returns the stored
         * list itself.
         */
        private List<String> image_list;
        private String news_tag;
        /**
         * first_type and second_type are plain strings, and no enum or allowed set of values backs
         * them here.
         */
        private String first_type;
        private String second_type;
        /**
         * RelatedArea keeps its capitalised name, and its accessors follow it as getRelatedArea
         * and setRelatedArea, so renaming the field would also change those method names.
         */
        private String RelatedArea;
        /**
         * Both flags are primitive booleans that default to false. An absent value therefore means
         * sharing is not forbidden and collection_show_flag is off.
         */
        private boolean share_forbid;
        private boolean collection_show_flag;

        public String getNews_id() {
            return news_id;
        }

        public void setNews_id(String news_id) {
            this.news_id = news_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public TabDataBean.DateInfoBean getDate_info() {
            return date_info;
        }

        public void setDate_info(TabDataBean.DateInfoBean date_info) {
            this.date_info = date_info;
        }

        public List<String> getImage_list() {
            return image_list;
        }

        public void setImage_list(List<String> image_list) {
            this.image_list = image_list;
        }

        public String getNews_tag() {
            return news_tag;
        }

        public void setNews_tag(String news_tag) {
            this.news_tag = news_tag;
        }

        public String getFirst_type() {
            return first_type;
        }

        public void setFirst_type(String first_type) {
            this.first_type = first_type;
        }

        public String getSecond_type() {
            return second_type;
        }

        public void setSecond_type(String second_type) {
            this.second_type = second_type;
        }

        public String getRelatedArea() {
            return RelatedArea;
        }

        public void setRelatedArea(String RelatedArea) {
            this.RelatedArea = RelatedArea;
        }

        public boolean isShare_forbid() {
            return share_forbid;
        }

        public void setShare_forbid(boolean share_forbid) {
            this.share_forbid = share_forbid;
        }

        public boolean isCollection_show_flag() {
            return collection_show_flag;
        }

        public void setCollection_show_flag(boolean collection_show_flag) {
            this.collection_show_flag = collection_show_flag;
        }
    }
}
