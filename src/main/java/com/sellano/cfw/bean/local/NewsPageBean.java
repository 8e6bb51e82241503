/*
 * Describes one news page to open: id, title, summary, URL, image URL, a locked flag and four int
 * codes for share type, title style, page type and detail type. It implements Parcelable.
 * writeToParcel and the Parcel constructor share one fixed field order that differs from the
 * declaration order, so both must change together. Int codes left unset read 0, which matches
 * SHARE_TYPE_UNDEFINED and TITLE_STYLE_ICON.
 */
package com.sellano.cfw.bean.local;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsPageBean implements Parcelable {

    /**
     * Values for shareType; 0 is also the int default, so a bean whose shareType is never set
     * reads as undefined.
     */
    public static final int SHARE_TYPE_UNDEFINED = 0;
    public static final int SHARE_TYPE_FORBID = 1;
    public static final int SHARE_TYPE_CAN = 2;

    /**
     * Values for titleStyle; because 0 is the int default, an unset titleStyle reads as
     * TITLE_STYLE_ICON.
     */
    public static final int TITLE_STYLE_ICON = 0;
    public static final int TITLE_STYLE_TEXT = 1;

    /**
     * 生活创新会活动
     */
    public static final int DETAIL_TYPE_ACTIVITY = 2;

    /*
     * 数据启动模式 0原生启动 1网页启动
     */
    private int pageType;

    /*
     * 点击的id
     */
    private String id;
    /**
     * 标题
     */
    private String title;
    /**
     * 概要
     */
    private String summary;
    /**
     * url
     */
    private String url;
    /**
     * 图片url
     */
    private String imgUrl;

    /*
     * 是否加密
     */
    private boolean locked;

    /**
     * 是否支持分享
     */
    private int shareType;

    /**
     * 标题样式 默认为图标
     */
    private int titleStyle;

    /**
     * h5详情界面类型
     * 默认为普通界面
     */
    private int detailType;

    public int getDetailType() {
        return detailType;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getPageType() {
        return pageType;
    }

    public int getShareType() {
        return shareType;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleStyle() {
        return titleStyle;
    }

    public String getUrl() {
        return url;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleStyle(int titleStyle) {
        this.titleStyle = titleStyle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public NewsPageBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five strings first, then shareType, the locked byte (1 or 0), titleStyle,
     * pageType and detailType; summary goes after imgUrl even though it is declared before url.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.imgUrl);
        dest.writeString(this.summary);
        dest.writeInt(this.shareType);
        dest.writeByte(this.locked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.titleStyle);
        dest.writeInt(this.pageType);
        dest.writeInt(this.detailType);
    }

    /**
     * Leaves summary, imgUrl, locked and all int codes at their defaults, so shareType reads
     * SHARE_TYPE_UNDEFINED.
     */
    public NewsPageBean(String id, String title, String url) {
        this.id = id;
        this.title = title;
        this.url = url;
    }

    /**
     * The argument order id, title, summary, url differs from the parcel order; shareType is
     * stored unchecked, and titleStyle, pageType and detailType stay 0.
     */
    public NewsPageBean(String id, String title, String summary, String url, String imgUrl, int shareType) {
        this.id = id;
        this.title = title;
        this.summary = summary;
        this.url = url;
        this.imgUrl = imgUrl;
        this.shareType = shareType;
    }

    /**
     * Mirrors writeToParcel's order exactly; reading summary before imgUrl here, for example,
     * would swap those two strings.
     */
    protected NewsPageBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.imgUrl = in.readString();
        this.summary = in.readString();
        this.shareType = in.readInt();
        this.locked = in.readByte() != 0;
        this.titleStyle = in.readInt();
        this.pageType = in.readInt();
        this.detailType = in.readInt();
    }

    /**
     * Android finds this field by its exact name to rebuild beans from a Parcel.
     */
    public static final Parcelable.Creator<NewsPageBean> CREATOR = new Parcelable.Creator<NewsPageBean>() {
        @Override
        public NewsPageBean createFromParcel(Parcel source) {
            return new NewsPageBean(source);
        }

        @Override
        public NewsPageBean[] newArray(int size) {
            return new NewsPageBean[size];
        }
    };
}
