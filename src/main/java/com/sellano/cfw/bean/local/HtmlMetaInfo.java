/*
 * Holds a page's title, description and thumbnail image string as a Serializable value, so it can
 * go through Java serialization, for example as an Intent extra.
 */
package com.sellano.cfw.bean.local;

import java.io.Serializable;

public class HtmlMetaInfo implements Serializable {

    private String title;
    private String description;
    private String thumbImg;

    public HtmlMetaInfo() {

    }

    public String getDescription() {
        return description;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumbImg(String thumbImg) {
        this.thumbImg = thumbImg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Arguments run title, description, thumbnail; all three are String, so an order mistake
     * compiles without error.
     */
    public HtmlMetaInfo(String title, String description, String thumbImg) {
        this.title = title;
        this.description = description;
        this.thumbImg = thumbImg;
    }
}
