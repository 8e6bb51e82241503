/*
 * Holds the header of a tab page: a title, a detail link, a list of image strings, and the share
 * title, summary and link with a flag that forbids sharing. It is a flat bean whose values are
 * only set and read through its accessors.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseHttpData;

import java.util.List;

/**
 * @description 回音壁 tab (wealth/letter_wear_tab)
 */
public class LetterWearTabResp extends BaseHttpData {

    private String title;
    private String detail_url;
    /**
     * Null until set; nothing here puts an empty list in its place.
     */
    private List<String> image_list;
    private String share_title;
    private String share_summary;
    /**
     * Separate from detail_url, so the shared link can differ from the one opened.
     */
    private String share_url;
    /**
     * A primitive boolean, so it reads false when never set.
     */
    private boolean share_forbid;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public List<String> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<String> image_list) {
        this.image_list = image_list;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_summary() {
        return share_summary;
    }

    public void setShare_summary(String share_summary) {
        this.share_summary = share_summary;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public boolean isShare_forbid() {
        return share_forbid;
    }

    public void setShare_forbid(boolean share_forbid) {
        this.share_forbid = share_forbid;
    }
}
