/*
 * Serves as the base wrapper for news rows in multi-layout lists. It keeps a TabDataBean, the
 * bean's first and second type strings, and the item type that the adapter reads. init copies the
 * two type strings and turns the bean's news_type into a layout constant through initNewsType,
 * while the two-argument init takes the layout type as given. Subclasses such as
 * IndexRecommendPack set the protected itemType directly for non-news rows.
 */
package com.sellano.cfw.bean.pack;

import com.sellano.cfw.bean.resp.TabDataBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 用于具有多重类型布局条目的adapter
 * 仅有一种布局的建议使用{@link com.sellano.cfw.bean.resp.TabDataBean}即可
 */
public class NewsMultipleDataPack implements MultiItemEntity {
    public static final String FIRST_TYPE_QA = "qa";
    public static final String FIRST_TYPE_NEWS = "news";
    public static final String FIRST_TYPE_VIDEO = "video";
    public static final String FIRST_TYPE_ACCOUNT = "account";

    /**
     * initNewsType never produces TYPE_INFO_BOTTOM_VIDEO_AD, TYPE_INFO_RIGHT_IMG_ONE_SUMMARY or
     * TYPE_INFO_SELLANO_NUMBER_SUMMARY, so these reach itemType only through init with an explicit
     * type or through setItemType.
     */
    public static final int TYPE_INFO_TEXT = 50;
    public static final int TYPE_INFO_RIGHT_IMG_ONE = 51;
    public static final int TYPE_INFO_BOTTOM_IMG_ONE = 52;
    public static final int TYPE_INFO_BOTTOM_IMG_THREE = 53;
    public static final int TYPE_INFO_BOTTOM_VIDEO = 54;
    public static final int TYPE_INFO_RIGHT_VIDEO = 55;
    public static final int TYPE_INFO_RIGHT_IMG_ONE_AD = 56;
    public static final int TYPE_INFO_BOTTOM_IMG_THREE_AD = 57;
    public static final int TYPE_INFO_BOTTOM_IMG_ONE_AD = 58;
    public static final int TYPE_INFO_BOTTOM_VIDEO_AD = 59;
    public static final int TYPE_INFO_INVESTMENT_QA = 60;
    public static final int TYPE_INFO_SELLANO_NUMBER = 61;
    public static final int TYPE_INFO_BLOG = 62;
    public static final int TYPE_INFO_RIGHT_IMG_ONE_SUMMARY = 71;
    public static final int TYPE_INFO_SELLANO_NUMBER_SUMMARY = 72;

    protected int itemType;

    protected TabDataBean dataBean;

    protected String newsFirstType;
    protected String newsSecondType;

    public NewsMultipleDataPack() {
    }

    /**
     * dataBean must not be null, because init reads its fields right away.
     */
    public NewsMultipleDataPack(TabDataBean dataBean) {
        this.dataBean = dataBean;
        init(dataBean);
    }

    public TabDataBean getDataBean() {
        return dataBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getNewsFirstType() {
        return newsFirstType;
    }

    public String getNewsSecondType() {
        return newsSecondType;
    }

    /**
     * Sets dataBean, both type strings and the item type in one pass; calling it again on an
     * existing object replaces all four.
     */
    public void init(TabDataBean dataBean) {
        this.dataBean = dataBean;
        newsFirstType = dataBean.getFirst_type();
        newsSecondType = dataBean.getSecond_type();
        initNewsType(dataBean.getNews_type());
    }

    /**
     * Skips the news_type mapping, so the caller decides the layout, for example a summary layout
     * (71 or 72) that the mapping never yields.
     */
    public void init(TabDataBean dataBean, int itemType) {
        this.dataBean = dataBean;
        newsFirstType = dataBean.getFirst_type();
        newsSecondType = dataBean.getSecond_type();
        this.itemType = itemType;
    }

    /**
     * Maps the bean's news type to a layout; for example, 3 gives TYPE_INFO_BOTTOM_IMG_THREE (53).
     * Both 4 and 11 give TYPE_INFO_RIGHT_VIDEO, and every unlisted value, such as 0, 9, 10 or 14,
     * falls back to TYPE_INFO_TEXT (50).
     */
    public void initNewsType(int typeInfo) {
        switch (typeInfo) {
            case 1:
                itemType = TYPE_INFO_RIGHT_IMG_ONE;
                break;
            case 2:
                itemType = TYPE_INFO_BOTTOM_IMG_ONE;
                break;
            case 3:
                itemType = TYPE_INFO_BOTTOM_IMG_THREE;
                break;
            case 4:
                itemType = TYPE_INFO_RIGHT_VIDEO;
                break;
            case 5:
                itemType = TYPE_INFO_BOTTOM_VIDEO;
                break;
            case 6:
                itemType = TYPE_INFO_RIGHT_IMG_ONE_AD;
                break;
            case 7:
                itemType = TYPE_INFO_BOTTOM_IMG_ONE_AD;
                break;
            case 8:
                itemType = TYPE_INFO_BOTTOM_IMG_THREE_AD;
                break;
            case 11:
                itemType = TYPE_INFO_RIGHT_VIDEO;
                break;
            case 12:
                itemType = TYPE_INFO_INVESTMENT_QA;
                break;
            case 13:
                itemType = TYPE_INFO_SELLANO_NUMBER;
                break;
            case 15:
                itemType = TYPE_INFO_BLOG;
                break;
            default:
                itemType = TYPE_INFO_TEXT;
                break;
        }
    }

    public void setDataBean(TabDataBean dataBean) {
        this.dataBean = dataBean;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNewsFirstType(String newsFirstType) {
        this.newsFirstType = newsFirstType;
    }

    public void setNewsSecondType(String newsSecondType) {
        this.newsSecondType = newsSecondType;
    }
}
