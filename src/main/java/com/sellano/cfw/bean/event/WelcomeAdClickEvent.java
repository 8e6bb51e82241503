/*
 * Carries the page of a tapped splash ad: its link, picture, title and summary, and whether it may
 * be shared. Every value is fixed at construction, as there are no setters.
 */
package com.sellano.cfw.bean.event;

/**
 * Sticky event: the splash ad was tapped, so MainActivity opens its page.
 */
public class WelcomeAdClickEvent {

    private String url;
    private String pic;
    private String title;
    private String summary;
    /**
     * Read through isShareAble and set only by the constructor.
     */
    private boolean shareAble;

    public WelcomeAdClickEvent(String url, String pic, String title, String summary, boolean shareAble) {
        this.url = url;
        this.pic = pic;
        this.title = title;
        this.summary = summary;
        this.shareAble = shareAble;
    }

    public String getUrl() {
        return url;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public boolean isShareAble() {
        return shareAble;
    }
}
