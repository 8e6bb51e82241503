/*
 * Models one row of a multi-type list: the inherited itemType says which kind of row it is, and
 * the other fields hold that row's data. Title rows carry a title, page type, "more" text and
 * optionally an apiType or a divider flag. Other rows carry either one TabDataBean or a list of
 * them. The constructors pick the itemType and fill only the fields for that kind of row. Getters
 * and setters expose these fields, and no setter here changes itemType.
 */
package com.sellano.cfw.bean.pack;

import com.sellano.cfw.bean.resp.TabDataBean;

import java.util.List;

public class IndexIndustryPack extends NewsMultipleDataPack {
    /**
     * Values for the inherited itemType. The title constructors use ITEM_TYPE_TITLE, and the other
     * typed constructors take any of these values from the caller.
     */
    public static final int ITEM_TYPE_TITLE = 11;
    public static final int ITEM_TYPE_NEWS_TEXT = 15;
    public static final int ITEM_TYPE_NEWS_IMG = 18;
    public static final int ITEM_TYPE_INDUSTRY = 21;
    public static final int ITEM_TYPE_BOTTOM_VIDEO = 22;
    public static final int ITEM_BOTTOM_IMG_ONE = 23;
    public static final int ITEM_BOTTOM_IMG_THREE = 24;
    public static final int ITEM_RIGHT_VIDEO = 25;
    public static final int ITEM_TYPE_SPECIAL = 26;




    private String title;
    private String moreText;
    private String titlePageType;

    private TabDataBean mChannelData;
    private List<TabDataBean> mChannelDataList;
    private boolean showDivider;

    private String apiType;

    /**
     * Leaves itemType at its inherited default and every payload field null or false.
     */
    public IndexIndustryPack() {
    }

    /**
     * Sets only the row kind, so every payload getter returns null until a setter is called.
     */
    public IndexIndustryPack(int itemType) {
        this.itemType = itemType;
    }

    public IndexIndustryPack(String title, String titlePageType, String moreText) {
        itemType = ITEM_TYPE_TITLE;

        this.title = title;
        this.titlePageType = titlePageType;
        this.moreText = moreText;
    }

    /**
     * Same as the three-string title constructor, but also records apiType; showDivider stays
     * false.
     */
    public IndexIndustryPack(String title, String titlePageType, String moreText, String apiType) {
        itemType = ITEM_TYPE_TITLE;
        this.title = title;
        this.titlePageType = titlePageType;
        this.moreText = moreText;
        this.apiType = apiType;
    }

    /**
     * Title row that also carries the divider flag; apiType stays null here.
     */
    public IndexIndustryPack(String title, String titlePageType, String moreText, boolean showDivider) {
        itemType = ITEM_TYPE_TITLE;

        this.title = title;
        this.titlePageType = titlePageType;
        this.moreText = moreText;
        this.showDivider = showDivider;
    }

    /**
     * Single-channel row, so mChannelDataList stays null; readers must use the getter that matches
     * the itemType.
     */
    public IndexIndustryPack(int itemType, TabDataBean channelData) {
        this.itemType = itemType;

        this.mChannelData = channelData;
    }

    /**
     * List row; the list reference is stored as given, so later changes to the caller's list show
     * up here, and mChannelData stays null.
     */
    public IndexIndustryPack(int itemType, List<TabDataBean> channelDataList) {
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

    public boolean isShowDivider() {
        return showDivider;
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

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitlePageType(String titlePageType) {
        this.titlePageType = titlePageType;
    }
}
