/*
 * Models one row of a multi-layout tourism list, where the inherited itemType code picks the
 * layout the adapter inflates and binds. A row carries either one TabDataBean, a list of
 * TabDataBean, or the text of a title row. Each constructor fills only the fields its row kind
 * needs. The title-row constructors always set itemType to ITEM_TYPE_TITLE, while the data
 * constructors take the code from the caller. The overriding getters and setters read and write
 * the private fields declared in this class.
 */
package com.sellano.cfw.bean.pack;

import com.sellano.cfw.bean.resp.TabDataBean;

import java.util.List;

public class IndexTourismPack extends IndexIndustryPack {

    /**
     * Item type codes that IndexTourismAdapter registers and switches on to choose a layout; all
     * ten values here are distinct, and a new code must not reuse one of them.
     */
    public static final int ITEM_TYPE_SPECIAL = 26;

    /**
     * 左标题，右图布局
     */
    public static final int ITEM_TYPE_NEWS_IMG = 18;

    public static final int ITEM_RIGHT_VIDEO = 25;

    /**
     * 标题（推荐）
     */
    public static final int ITEM_TYPE_TITLE = 11;

    /**
     * Rows of this type carry a list of items, bound as a nested horizontal or vertical video list
     * rather than a single card.
     */
    public static final int ITEM_TOURISM_SPECIAL = 28;

    public static final int ITEM_BOTTOM_IMG_ONE = 23;

    public static final int ITEM_BOTTOM_IMG_THREE = 24;

    public static final int ITEM_TYPE_BOTTOM_VIDEO = 22;

    public static final int ITEM_TYPE_NEWS_TEXT = 15;

    /**
     * Rows of this type carry a list of items that the adapter shows as banner pages.
     */
    public static final int ITEM_TYPE_INDUSTRY = 21;
    private String title;
    private String tabType;
    private String titlePageType;
    private String moreText;
    private String apiType;
    /**
     * Read by the adapter for title rows and passed to setGone for the divider view.
     */
    private boolean showDivider;

    @Override
    public String getApiType() {
        return apiType;
    }

    @Override
    public TabDataBean getChannelData() {
        return mChannelData;
    }

    @Override
    public List<TabDataBean> getChannelDataList() {
        return mChannelDataList;
    }

    @Override
    public String getMoreText() {
        return moreText;
    }

    public String getTabType() {
        return tabType;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getTitlePageType() {
        return titlePageType;
    }

    @Override
    public boolean isShowDivider() {
        return showDivider;
    }

    @Override
    public void setApiType(String apiType) {
        this.apiType = apiType;
    }

    @Override
    public void setChannelData(TabDataBean mChannelData) {
        this.mChannelData = mChannelData;
    }

    @Override
    public void setChannelDataList(List<TabDataBean> mChannelDataList) {
        this.mChannelDataList = mChannelDataList;
    }

    @Override
    public void setMoreText(String moreText) {
        this.moreText = moreText;
    }

    @Override
    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setTitlePageType(String titlePageType) {
        this.titlePageType = titlePageType;
    }

    /**
     * Leaves every field null or false and itemType at its inherited value, so the setters must
     * fill the row before it is bound.
     */
    public IndexTourismPack() {
    }

    private TabDataBean mChannelData;

    private List<TabDataBean> mChannelDataList;

    /**
     * Stores a tab name and tab type only and does not set itemType.
     */
    public IndexTourismPack(String tabName, String tabType) {
        this.title = tabName;
        this.tabType = tabType;
    }

    /**
     * Builds a title row with a heading, the page type to open, and the "more" text.
     */
    public IndexTourismPack(String title, String pageType, String moreText) {
        this.title = title;
        titlePageType = pageType;
        this.moreText = moreText;
        itemType = ITEM_TYPE_TITLE;
    }

    public IndexTourismPack(String title, String pageType, String moreText, String apiType) {
        this.title = title;
        titlePageType = pageType;
        this.moreText = moreText;
        this.apiType = apiType;
        itemType = ITEM_TYPE_TITLE;
    }

    /**
     * Builds a single-item row; pair it with a type whose binder reads getChannelData, such as
     * ITEM_TYPE_NEWS_TEXT or ITEM_TYPE_SPECIAL.
     */
    public IndexTourismPack(int itemType, TabDataBean dataBean) {
        this.itemType = itemType;
        mChannelData = dataBean;
    }

    /**
     * Builds a list row; pair it with ITEM_TYPE_INDUSTRY or ITEM_TOURISM_SPECIAL, whose binders
     * read getChannelDataList.
     */
    public IndexTourismPack(int itemType, List<TabDataBean> dataBean) {
        this.itemType = itemType;
        mChannelDataList = dataBean;
    }

    /**
     * Same as the three-argument title row, plus the divider flag that the adapter uses for the
     * divider view.
     */
    public IndexTourismPack(String title, String pageType, String moreText, boolean showDivider) {
        this.title = title;
        titlePageType = pageType;
        this.moreText = moreText;
        itemType = ITEM_TYPE_TITLE;
        this.showDivider = showDivider;
    }
}
