/*
 * Holds a notification's id, detail URL and detail mode strings as a Serializable value; it has
 * only the implicit no-argument constructor, so fields start null until the setters fill them.
 */
package com.sellano.cfw.bean.local;

import java.io.Serializable;

public class NotificationMsg implements Serializable {

    private String id;
    private String detail_url;
    private String detail_mode;


    public String getDetail_mode() {
        return detail_mode;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public String getId() {
        return id;
    }

    public void setDetail_mode(String detail_mode) {
        this.detail_mode = detail_mode;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public void setId(String id) {
        this.id = id;
    }
}
