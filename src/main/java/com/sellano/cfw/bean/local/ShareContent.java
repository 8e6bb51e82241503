/*
 * Collects what one share action may need: a main type from TYPE_*, a style subtype from
 * STYLE_TYPE_*, an id naming which item is shared, text fields, URLs, a local image path and
 * optional bitmaps. Fields are filled either by one of three constructors, which differ only in
 * whether thumbUrl and content are set, or by setters after the empty constructor. It is neither
 * Parcelable nor Serializable, so it cannot be put into a Parcel or an Intent extra as is.
 */
package com.sellano.cfw.bean.local;

import android.graphics.Bitmap;

public class ShareContent {

    /**
     * 类型 文本、消息
     */
    private int type;

    /**
     * 类型 小类型
     */
    private int styleType;

    /**
     * id - 区分是哪条数据的分享
     */
    private String id;

    /**
     * 标题
     */
    private String title;

    /**
     * 简述
     */
    private String desc;

    /**
     * 分享内容
     */
    private String content;

    /**
     * 时间
     */
    private String time;

    /**
     * 分享url
     */
    private String url;

    /**
     * 缩略图url
     */
    private String thumbUrl;

    /**
     * 分享图路径
     * 用于直接分享本地图片
     */
    private String imgPath;

    /**
     * 缩略图bitmap
     */
    private Bitmap thumbBitmap;

    /**
     * 分享图bitmap
     * 用于直接分享本地图片
     */
    private Bitmap shareImg;

    /**
     * 消息来源
     */
    private String source;

    /**
     * Main share types for the type field; 0 is also the int default, so a ShareContent built
     * empty reads as TYPE_TITLE.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_TEXT_IMG = 2;
    public static final int TYPE_BIG_IMG = 3;
    public static final int TYPE_VIDEO = 4;


    /**
     * Subtypes for styleType, which do not overlap the TYPE_* values; an unset styleType reads 0,
     * matching none of them.
     */
    public static final int STYLE_TYPE_NEWSLETTER = 31;
    public static final int STYLE_TYPE_FABUYI = 32;
    public static final int STYLE_TYPE_RUMOR = 33;
    public static final int STYLE_TYPE_NEWS_DEPTH = 34;

    public ShareContent() {

    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getImgPath() {
        return imgPath;
    }

    /**
     * Bitmaps are held by reference; nothing here copies or recycles them.
     */
    public Bitmap getShareImg() {
        return shareImg;
    }

    public String getSource() {
        return source;
    }

    public int getStyleType() {
        return styleType;
    }

    public Bitmap getThumbBitmap() {
        return thumbBitmap;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setShareImg(Bitmap shareImg) {
        this.shareImg = shareImg;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public void setThumbBitmap(Bitmap thumbBitmap) {
        this.thumbBitmap = thumbBitmap;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Leaves content, thumbUrl, id, styleType, source and the image fields unset.
     */
    public ShareContent(int type, String title, String desc, String time, String url) {
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.time = time;
        this.url = url;
    }

    /**
     * Adds thumbUrl to the five-argument form; content is still unset.
     */
    public ShareContent(int type, String title, String desc, String time, String url, String thumbUrl) {
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.time = time;
        this.url = url;
        this.thumbUrl = thumbUrl;
    }

    /**
     * Here content sits between desc and time; all are String, so a call written in the shorter
     * forms' order would shift values into the wrong fields without a compile error.
     */
    public ShareContent(int type, String title, String desc, String content, String time, String url, String thumbUrl) {
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.content = content;
        this.time = time;
        this.url = url;
        this.thumbUrl = thumbUrl;
    }
}
