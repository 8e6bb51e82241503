/*
 * Describes one web page to open: its title, URL, a page-type code from PAGE_TYPE_* and display
 * flags for lazy loading, text sizing, progress display, nested scrolling, brand origin and login.
 * It implements Parcelable so it can be passed between Android components. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order: title, url, six flag bytes,
 * then pageType. The convenience constructors set the title, URL and subsets of the flags, leaving
 * the rest false and pageType at PAGE_TYPE_UNDEFINED.
 */
package com.sellano.cfw.bean.local;

import android.os.Parcel;
import android.os.Parcelable;

public class H5PageBean implements Parcelable {

    /**
     * Zero is also the default of an int field, so any bean whose pageType is never set reads as
     * undefined.
     */
    public static final int PAGE_TYPE_UNDEFINED = 0;

    /**
     * 语音图
     */
    public static final int PAGE_TYPE_VISUAL = 11;

    /**
     * 开奖
     */
    public static final int PAGE_TYPE_LOTTERY = 12;

    /**
     * 发布易
     */
    public static final int PAGE_TYPE_FABUYI = 13;

    /**
     * 新闻深度
     */
    public static final int PAGE_TYPE_NEWS_DEPTH = 14;

    /**
     * 金价图表
     */
    public static final int PAGE_TYPE_GOLD = 15;

    /*
     * 页面类型, 取值见PAGE_TYPE_*
     */
    private int pageType;
    /**
     * 标题
     */
    private String title;
    /**
     * 链接
     */
    private String url;

    /**
     * 是否需要第一次展示时才加载数据
     */
    private boolean loadOnFirstVisible;

    /**
     * 是否为纯文本链接, 用以设置字体大小
     */
    private boolean isRichText;

    /**
     * 是否不显示进度条--是否显示进度条弹框，true不显示
     */
    private boolean hidePb;

    /**
     * 是否支持嵌套滑动
     */
    private boolean nestedScroll;

    /**
     * 是否为官方页面
     */
    private boolean ifFromBrand;

    /**
     * 是否需要登录
     */
    private boolean locked;

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHidePb() {
        return hidePb;
    }

    public boolean isIfFromBrand() {
        return ifFromBrand;
    }

    public boolean isLoadOnFirstVisible() {
        return loadOnFirstVisible;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isNestedScroll() {
        return nestedScroll;
    }

    public boolean isRichText() {
        return isRichText;
    }

    public void setHidePb(boolean hidePb) {
        this.hidePb = hidePb;
    }

    public void setIfFromBrand(boolean ifFromBrand) {
        this.ifFromBrand = ifFromBrand;
    }

    public void setLoadOnFirstVisible(boolean loadOnFirstVisible) {
        this.loadOnFirstVisible = loadOnFirstVisible;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setNestedScroll(boolean nestedScroll) {
        this.nestedScroll = nestedScroll;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * The setter is named setRichText but writes the isRichText field, which the isRichText getter
     * reads back.
     */
    public void setRichText(boolean richText) {
        isRichText = richText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public H5PageBean() {

    }


    /**
     * Each boolean goes out as one byte, 1 or 0, in a fixed order; a field added here must be
     * added at the same position in the Parcel constructor, or every later read shifts onto the
     * wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeByte(this.loadOnFirstVisible ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRichText ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hidePb ? (byte) 1 : (byte) 0);
        dest.writeByte(this.nestedScroll ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ifFromBrand ? (byte) 1 : (byte) 0);
        dest.writeByte(this.locked ? (byte) 1 : (byte) 0);
        // pageType is written last and must also be read last.
        dest.writeInt(this.pageType);
    }

    public H5PageBean(String title, String url) {
        this.title = title;
        this.url = url;
    }

    /**
     * Leaves ifFromBrand and locked false and pageType 0, so callers needing those must use the
     * setters.
     */
    public H5PageBean(String title, String url, boolean loadOnFirstVisible, boolean isRichText, boolean hidePb, boolean nestedScroll) {
        this.title = title;
        this.url = url;
        this.loadOnFirstVisible = loadOnFirstVisible;
        this.isRichText = isRichText;
        this.hidePb = hidePb;
        this.nestedScroll = nestedScroll;
    }

    /**
     * Same as the six-argument form plus ifFromBrand; locked and pageType still need their
     * setters.
     */
    public H5PageBean(String title, String url, boolean loadOnFirstVisible, boolean isRichText, boolean hidePb, boolean nestedScroll, boolean ifFromBrand) {
        this.title = title;
        this.url = url;
        this.loadOnFirstVisible = loadOnFirstVisible;
        this.isRichText = isRichText;
        this.hidePb = hidePb;
        this.nestedScroll = nestedScroll;
        this.ifFromBrand = ifFromBrand;
    }

    /**
     * Reads back in exactly the order writeToParcel used; any nonzero byte becomes true, so a
     * written 1 restores true and a 0 restores false.
     */
    protected H5PageBean(Parcel in) {
        this.title = in.readString();
        this.url = in.readString();
        this.loadOnFirstVisible = in.readByte() != 0;
        this.isRichText = in.readByte() != 0;
        this.hidePb = in.readByte() != 0;
        this.nestedScroll = in.readByte() != 0;
        this.ifFromBrand = in.readByte() != 0;
        this.locked = in.readByte() != 0;
        this.pageType = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild beans from a Parcel, so it must stay
     * public, static, final and named CREATOR.
     */
    public static final Parcelable.Creator<H5PageBean> CREATOR = new Parcelable.Creator<H5PageBean>() {
        @Override
        public H5PageBean createFromParcel(Parcel source) {
            return new H5PageBean(source);
        }

        @Override
        public H5PageBean[] newArray(int size) {
            return new H5PageBean[size];
        }
    };
}
