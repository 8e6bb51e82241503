/*
 * Describes one list item used by the list responses: SearchListResp uses it as its element type,
 * and VisualListResp.DataListBean extends it. It is a flat bean of private fields with plain
 * get/set pairs, plus a nested DateInfoBean for a split-up date and a list of video format beans
 * taken from IndexVideoResp. Nothing is computed or checked, so each getter returns the last
 * stored value: null for unset objects, 0 for unset ints and false for unset booleans. Counts are
 * held as strings here, unlike the int counts in QaReplyDetailResp, so callers must parse them
 * before doing arithmetic.
 */
package com.sellano.cfw.bean.resp;

import java.util.List;

public class TabDataBean {
    private String account_desc;
    private String account_id;
    private String author;
    private String avatar;
    private String catalogname;
    /**
     * A string, not an int: a value such as "12" must be parsed before use, and a missing count
     * comes back as null rather than 0.
     */
    private String comment_count;
    private String content;
    /**
     * A nested object rather than a string like published_time. It stays null unless set, so
     * callers must check it before reading its day or weekday.
     */
    private DateInfoBean date_info;
    private String detail_mode;
    private String detail_url;
    private String first_name;
    private String first_type;
    /**
     * A boolean, while follow_type beside it is a string. The two are set separately and never
     * checked against each other.
     */
    private boolean follow_status;
    private String follow_type;
    private String id;
    /**
     * The setter keeps the given list reference and the getter returns it unchanged, so edits made
     * through either are seen by every holder. It is null until set.
     */
    private List<String> image_list;
    private String like_count;
    private boolean like_status;
    /**
     * news_tag and news_type are ints, so an unset value reads as 0 and can't be told apart from a
     * real 0.
     */
    private int news_tag;
    private int news_type;
    private String nickname;
    private String published_time;
    private String qa_tag;
    private String read_count;
    private String reply_info;
    private String second_name;

    private String second_type;
    /**
     * Typed as a string here, while VideoDetailResp and WelcomeImgResp hold a field of the same
     * name as a boolean, so code moving values between them has to convert.
     */
    private String share_forbid;
    private String share_summary;
    private String share_title;
    private String share_url;
    private String source;
    private String summary;

    private String title;
    private String url;
    /**
     * Uses the format bean nested in IndexVideoResp.DataListBean, the same element type as
     * VideoDetailResp's video_list, so items from both responses share one list element type.
     */
    private List<IndexVideoResp.DataListBean.FormatsBean> video_list;

    private boolean vip_flag;

    public String getAccount_desc() {
        return account_desc;
    }

    public String getAccount_id() {
        return account_id;
    }

    public String getAuthor() {
        return author;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCatalogname() {
        return catalogname;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getContent() {
        return content;
    }

    public DateInfoBean getDate_info() {
        return date_info;
    }

    public String getDetail_mode() {
        return detail_mode;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getFirst_type() {
        return first_type;
    }

    public String getFollow_type() {
        return follow_type;
    }

    public String getId() {
        return id;
    }

    public List<String> getImage_list() {
        return image_list;
    }

    public String getLike_count() {
        return like_count;
    }

    public int getNews_tag() {
        return news_tag;
    }


    public int getNews_type() {
        return news_type;
    }

    public String getNickname() {
        return nickname;
    }


    public String getPublished_time() {
        return published_time;
    }

    public String getQa_tag() {
        return qa_tag;
    }

    public String getRead_count() {
        return read_count;
    }

    public String getReply_info() {
        return reply_info;
    }

    public String getSecond_name() {
        return second_name;
    }

    public String getSecond_type() {
        return second_type;
    }

    public String getShare_forbid() {
        return share_forbid;
    }

    public String getShare_summary() {
        return share_summary;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getSource() {
        return source;
    }

    /**
     * Declared among the getters rather than with the other fields. Where it sits makes no
     * difference to how it is stored or read, and it stays null until setStockName runs.
     */
    private String stockName;


    public String getStockName() {
        return stockName;
    }

    public String getStockCode() {
        return stockCode;
    }

    /**
     * Read by getStockCode above its declaration, which Java allows for fields used inside method
     * bodies.
     */
    private String stockCode;

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public List<IndexVideoResp.DataListBean.FormatsBean> getVideo_list() {
        return video_list;
    }


    public boolean isFollow_status() {
        return follow_status;
    }

    public boolean isLike_status() {
        return like_status;
    }

    public boolean isVip_flag() {
        return vip_flag;
    }

    public void setAccount_desc(String account_desc) {
        this.account_desc = account_desc;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCatalogname(String catalogname) {
        this.catalogname = catalogname;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate_info(DateInfoBean date_info) {
        this.date_info = date_info;
    }

    public void setDetail_mode(String detail_mode) {
        this.detail_mode = detail_mode;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setFirst_type(String first_type) {
        this.first_type = first_type;
    }

    public void setFollow_status(boolean follow_status) {
        this.follow_status = follow_status;
    }

    public void setFollow_type(String follow_type) {
        this.follow_type = follow_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_list(List<String> image_list) {
        this.image_list = image_list;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public void setLike_status(boolean like_status) {
        this.like_status = like_status;
    }

    public void setNews_tag(int news_tag) {
        this.news_tag = news_tag;
    }

    public void setNews_type(int news_type) {
        this.news_type = news_type;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPublished_time(String published_time) {
        this.published_time = published_time;
    }

    public void setQa_tag(String qa_tag) {
        this.qa_tag = qa_tag;
    }

    public void setRead_count(String read_count) {
        this.read_count = read_count;
    }

    public void setReply_info(String reply_info) {
        this.reply_info = reply_info;
    }

    public void setSecond_name(String second_name) {
        this.second_name = second_name;
    }

    public void setSecond_type(String second_type) {
        this.second_type = second_type;
    }

    public void setShare_forbid(String share_forbid) {
        this.share_forbid = share_forbid;
    }

    public void setShare_summary(String share_summary) {
        this.share_summary = share_summary;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideo_list(List<IndexVideoResp.DataListBean.FormatsBean> video_list) {
        this.video_list = video_list;
    }

    public void setVip_flag(boolean vip_flag) {
        this.vip_flag = vip_flag;
    }

    /**
     * Splits one date into parts held side by side: a text label, a day number, an hour:minute
     * string and a weekday text. Nothing derives one part from another, so each must be set on its
     * own.
     */
    public static class DateInfoBean {
        /**
         * date_info : 昨天
         * day : 24
         * hour_minute : 15:30
         * weekday : 周六
         */

        private String date_info;
        /**
         * The only int part, so an unset day reads as 0 while the string parts read as null.
         */
        private int day;
        private String hour_minute;
        private String weekday;

        /**
         * Returns the inner text label. The outer class's getDate_info returns the whole
         * DateInfoBean, even though both fields have the same name.
         */
        public String getDate_info() {
            return date_info;
        }

        public int getDay() {
            return day;
        }

        public String getHour_minute() {
            return hour_minute;
        }

        public String getWeekday() {
            return weekday;
        }

        public void setDate_info(String date_info) {
            this.date_info = date_info;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setHour_minute(String hour_minute) {
            this.hour_minute = hour_minute;
        }

        public void setWeekday(String weekday) {
            this.weekday = weekday;
        }
    }
}
