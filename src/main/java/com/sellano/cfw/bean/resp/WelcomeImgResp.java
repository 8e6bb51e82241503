/*
 * Holds one record of image, link and share data as a BaseHttpData bean, each field with a plain
 * getter and setter and no checks. Strings stay null until set, while period reads 0 and
 * share_forbid reads false if they were never set.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseHttpData;

public class WelcomeImgResp extends BaseHttpData {

    private String ad;
    private String img;
    /**
     * An int with no unit or range enforced here, so negative or zero values are stored unchanged.
     */
    private int period;

    private String pic;
    /**
     * A boolean, matching VideoDetailResp but not TabDataBean's string field of the same name.
     */
    private boolean share_forbid;
    private String summary;
    private String title;

    private String url;

    public String getAd() {
        return ad;
    }

    public String getImg() {
        return img;
    }

    public int getPeriod() {
        return period;
    }

    public String getPic() {
        return pic;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShare_forbid() {
        return share_forbid;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setShare_forbid(boolean share_forbid) {
        this.share_forbid = share_forbid;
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
}
