/*
 * Mutable holder for one article's detail: display-mode and type codes, ids, category names, stock
 * code and name, image and id lists, publish time, source, title, a VIP flag, a share flag and a
 * word count. Only a no-argument constructor exists, so every field starts at its default (null
 * for Strings and lists, 0 for ints, false for vip_flag) until its setter runs. The list setters
 * store the given reference, and the getters return that same list.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseHttpData;

import java.util.List;

public class ActivityDetailResp extends BaseHttpData {
    /**
     * detail_mode is a String holding "0" or "1", so compare it as text. With "1" the H5 page is
     * used and detail_url holds its address; with "0" detail_url is not needed.
     */
    private String detail_mode;//文章模式
    // 0 : 原生文章模式
    // 1 : 详情H5模式
    private String detail_url;//详情h5地址
    private String first_name;
    private String first_type;
    private String id;//文章id
    /**
     * The getter returns the stored list itself, so a caller that edits it changes this object.
     */
    private List<String> image_list;//图片列表
    private String index;//指标
    /**
     * news_tag and news_type are primitive ints that read 0 when unset; for news_type, 0 is the
     * value for the house's own articles, so a missing value looks like that case.
     */
    private int news_tag;//是否紧急文章
    private int news_type;//文章类型
    // 0 : 自家文章
    // 1 : 第三方文章
    private List<String> originalId;
    private String published_time;//发布时间
    private String second_name;
    private String second_type;
    /**
     * 0 means sharing is allowed, so an object whose share_forbid was never set permits sharing.
     */
    private int share_forbid;//是否可以分享0:可以分享 1：禁止分享
    private String source;//文章来源
    private String stockCode;
    private String stockName;
    private String title;//文章标题
    /**
     * Primitive boolean, false when unset, so a missing value reads as a non-VIP article; its
     * getter is isVip_flag, following the JavaBeans rule for primitive booleans.
     */
    private boolean vip_flag;//是否是vip文章
    private int word_count;//文章字数
    
    public ActivityDetailResp() {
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
    
    public String getId() {
        return id;
    }
    
    public List<String> getImage_list() {
        return image_list;
    }
    
    public String getIndex() {
        return index;
    }
    
    public int getNews_tag() {
        return news_tag;
    }
    
    public int getNews_type() {
        return news_type;
    }
    
    public List<String> getOriginalId() {
        return originalId;
    }
    
    public String getPublished_time() {
        return published_time;
    }
    
    public String getSecond_name() {
        return second_name;
    }
    
    public String getSecond_type() {
        return second_type;
    }
    
    public int getShare_forbid() {
        return share_forbid;
    }
    
    public String getSource() {
        return source;
    }
    
    public String getStockCode() {
        return stockCode;
    }
    
    public String getStockName() {
        return stockName;
    }
    
    public String getTitle() {
        return title;
    }
    
    public int getWord_count() {
        return word_count;
    }
    
    public boolean isVip_flag() {
        return vip_flag;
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
    
    public void setId(String id) {
        this.id = id;
    }
    
    public void setImage_list(List<String> image_list) {
        this.image_list = image_list;
    }
    
    public void setIndex(String index) {
        this.index = index;
    }
    
    public void setNews_tag(int news_tag) {
        this.news_tag = news_tag;
    }
    
    public void setNews_type(int news_type) {
        this.news_type = news_type;
    }
    
    public void setOriginalId(List<String> originalId) {
        this.originalId = originalId;
    }
    
    public void setPublished_time(String published_time) {
        this.published_time = published_time;
    }
    
    public void setSecond_name(String second_name) {
        this.second_name = second_name;
    }
    
    public void setSecond_type(String second_type) {
        this.second_type = second_type;
    }
    
    public void setShare_forbid(int share_forbid) {
        this.share_forbid = share_forbid;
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
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public void setVip_flag(boolean vip_flag) {
        this.vip_flag = vip_flag;
    }
    
    public void setWord_count(int word_count) {
        this.word_count = word_count;
    }
}
