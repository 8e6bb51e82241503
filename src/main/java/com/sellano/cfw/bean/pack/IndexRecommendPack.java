/*
 * Describes one row of a recommendation list that mixes channel rows with ordinary news rows.
 * Channel rows get their item type straight from a constructor, along with either one TabDataBean
 * or a list of them. Section titles get ITEM_TYPE_TITLE together with their heading text. News
 * rows reuse the inherited init, so their type comes from the news_type mapping. Because every row
 * is a NewsMultipleDataPack, one adapter can render the whole list through getItemType.
 */
package com.sellano.cfw.bean.pack;

import com.sellano.cfw.bean.resp.TabDataBean;

import java.util.List;

/**
 * 推荐列表再包装,包含新闻数据和频道数据
 */
public class IndexRecommendPack extends NewsMultipleDataPack {
    /**
     * Several channel strings match the parent's first-type strings: news, qa, video and account
     * equal FIRST_TYPE_NEWS, FIRST_TYPE_QA, FIRST_TYPE_VIDEO and FIRST_TYPE_ACCOUNT.
     */
    public static final String CHANNEL_TYPE_HOME_BANNER = "home_banner";
    public static final String CHANNEL_TYPE_HOME_TAB = "home_tab";
    public static final String CHANNEL_TYPE_TOP_NEWS = "top_news";
    public static final String CHANNEL_TYPE_VIDEO = "video";
    public static final String CHANNEL_TYPE_NEWSLETTER = "newsletter";
    public static final String CHANNEL_TYPE_NEWS = "news";
    public static final String CHANNEL_TYPE_INVESTMENT_QA = "qa";
    public static final String CHANNEL_TYPE_AD = "ad";
    public static final String CHANNEL_TYPE_SELLANO_NUMBER = "account";
    public static final String CHANNEL_TYPE_LIVE_MODEL = "live_model";
    public static final String CHANNEL_TYPE_LIVE_NOTICE = "live_notice";

    /**
     * Channel item types lie in 1 to 20 plus 32, and the inherited news types lie in 50 to 62 plus
     * 71 and 72, so both kinds can sit in one list without colliding; a new constant must avoid
     * both ranges.
     */
    public static final int ITEM_TYPE_TOP_NEWS = 1;
    public static final int ITEM_TYPE_HOME_BANNER = 2;
    public static final int ITEM_TYPE_HOME_TAB = 3;
    public static final int ITEM_TYPE_NEWSLETTER = 4;
    public static final int ITEM_TYPE_NEWS_TEXT = 15;
    public static final int ITEM_TYPE_NEWS_IMG = 18;
    public static final int ITEM_TYPE_VIDEO = 12;
    public static final int ITEM_TYPE_TITLE = 11;
    public static final int ITEM_TYPE_AD = 14;
    public static final int ITEM_TYPE_INVESTMENT_QA = 13;
    public static final int ITEM_TYPE_SELLANO_NUMBER = 16;
    public static final int ITEM_TYPE_LIVE_ONE = 17;
    public static final int ITEM_TYPE_LIVE_MORE = 20;
    public static final int ITEM_TYPE_STOCK_MARKET = 19;

    public static final int ITEM_TYPE_DIVIDER_RECTANGLE = 32;

    /**
     * News tag codes run from 0 to 12; they are plain constants and nothing in this class reads
     * them.
     */
    public static final int NEWS_TAG_NONE = 0;
    public static final int NEWS_TAG_TOP = 1;
    public static final int NEWS_TAG_HOT = 2;
    public static final int NEWS_TAG_EXCLUSIVE = 3;
    public static final int NEWS_TAG_CREATIVE = 4;
    public static final int NEWS_TAG_COMMENT = 5;
    public static final int NEWS_TAG_UNSCRAMBLE = 6;
    public static final int NEWS_TAG_NEWSLETTER = 7;
    public static final int NEWS_TAG_NOTICE = 8;
    public static final int NEWS_TAG_LIVE = 9;
    public static final int NEWS_TAG_SPECIAL = 10;
    public static final int NEWS_TAG_AD = 11;
    public static final int NEWS_TAG_REVIEW = 12;

    /**
     * api接口类型
     */
    private String apiType;

    /**
     * These title-row fields are filled only by the title constructors.
     */
    private String title;
    private String titlePageType;
    private String moreText;

    /**
     * A channel row uses either the single bean or the list, depending on which constructor built
     * it; the other one stays null.
     */
    private TabDataBean mChannelData;
    private List<TabDataBean> mChannelDataList;

    /**
     * Leaves itemType at 0, which no item-type constant here or in the parent uses, until a setter
     * or init sets it.
     */
    public IndexRecommendPack() {
    }

    public IndexRecommendPack(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Builds a section title row; apiType stays null, unlike in the four-argument form.
     */
    public IndexRecommendPack(String title, String titlePageType, String moreText) {
        this.title = title;
        this.titlePageType = titlePageType;
        this.moreText = moreText;
        this.itemType = ITEM_TYPE_TITLE;
    }

    public IndexRecommendPack(String title, String titlePageType, String moreText, String apiType) {
        this.title = title;
        this.titlePageType = titlePageType;
        this.moreText = moreText;
        this.apiType = apiType;
        this.itemType = ITEM_TYPE_TITLE;
    }

    public IndexRecommendPack(int itemType, TabDataBean channelData) {
        this.itemType = itemType;
        this.mChannelData = channelData;
    }

    public IndexRecommendPack(int itemType, List<TabDataBean> channelDataList) {
        this.itemType = itemType;
        this.mChannelDataList = channelDataList;
    }

    public String getApiType() {
        return apiType;
    }

    public TabDataBean getChannelData() {
        return mChannelData;
    }

    public List<TabDataBean> getChannelDataList() {
        return mChannelDataList;
    }

    public String getMoreText() {
        return moreText;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlePageType() {
        return titlePageType;
    }

    public void setApiType(String apiType) {
        this.apiType = apiType;
    }

    public void setChannelData(TabDataBean channelData) {
        mChannelData = channelData;
    }

    public void setChannelDataList(List<TabDataBean> channelDataList) {
        mChannelDataList = channelDataList;
    }

    public void setMoreText(String moreText) {
        this.moreText = moreText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitlePageType(String titlePageType) {
        this.titlePageType = titlePageType;
    }
}
