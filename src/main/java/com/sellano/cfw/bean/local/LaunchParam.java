/*
 * Holds the parameters of a launch request: id, URL, mode, title, a share-forbid string and a
 * first_type string. It implements Parcelable so it can be passed between Android components. All
 * six fields are strings, written and read in one fixed order: id, url, mode, title, share_forbid,
 * first_type.
 */
package com.sellano.cfw.bean.local;

import android.os.Parcel;
import android.os.Parcelable;

public class LaunchParam implements Parcelable {

    /**
     * id
     */
    private String id;

    /**
     * url
     */
    private String url;

    /**
     * 模式
     */
    private String mode;

    /**
     * 标题
     */
    private String title;

    /**
     * 是否禁止分享 1-禁止分享
     */
    private String share_forbid;

    /**
     * H5页面方式
     */
    private String first_type;

    public LaunchParam() {

    }

    public String getFirst_type() {
        return first_type;
    }

    public String getId() {
        return id;
    }

    public String getMode() {
        return mode;
    }

    public String getShare_forbid() {
        return share_forbid;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setFirst_type(String first_type) {
        this.first_type = first_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setShare_forbid(String share_forbid) {
        this.share_forbid = share_forbid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Leaves title, share_forbid and first_type null.
     */
    public LaunchParam(String id, String url, String mode) {
        this.id = id;
        this.url = url;
        this.mode = mode;
    }

    /**
     * Leaves share_forbid and first_type null, so those two need their setters.
     */
    public LaunchParam(String id, String url, String mode, String title) {
        this.id = id;
        this.url = url;
        this.mode = mode;
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, so unset fields round-trip as null; this order must match the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.url);
        dest.writeString(this.mode);
        dest.writeString(this.title);
        dest.writeString(this.share_forbid);
        dest.writeString(this.first_type);
    }

    /**
     * Reads the six strings in the order writeToParcel wrote them; reordering either side would
     * silently swap values between fields.
     */
    protected LaunchParam(Parcel in) {
        this.id = in.readString();
        this.url = in.readString();
        this.mode = in.readString();
        this.title = in.readString();
        this.share_forbid = in.readString();
        this.first_type = in.readString();
    }

    /**
     * Required by Parcelable under this exact name for unmarshalling.
     */
    public static final Parcelable.Creator<LaunchParam> CREATOR = new Parcelable.Creator<LaunchParam>() {
        @Override
        public LaunchParam createFromParcel(Parcel source) {
            return new LaunchParam(source);
        }

        @Override
        public LaunchParam[] newArray(int size) {
            return new LaunchParam[size];
        }
    };
}
