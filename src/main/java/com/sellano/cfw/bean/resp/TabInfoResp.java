/*
 * Holds the details of a single tab as a bean under BaseHttpData: an avatar, a description, an id,
 * a name and a follow status, each with a plain getter and setter. Nothing is checked. Strings
 * stay null until set, and follow_status reads false if it was never set.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseHttpData;

/**
 * @description 标签详情
 */
public class TabInfoResp extends BaseHttpData {
    private String avatar;
    private boolean follow_status;
    private String tab_desc;
    private String tab_id;
    private String tab_name;


    public String getAvatar() {
        return avatar;
    }


    public String getTab_desc() {
        return tab_desc;
    }

    public String getTab_id() {
        return tab_id;
    }

    public String getTab_name() {
        return tab_name;
    }


    public boolean isFollow_status() {
        return follow_status;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFollow_status(boolean follow_status) {
        this.follow_status = follow_status;
    }


    public void setTab_desc(String tab_desc) {
        this.tab_desc = tab_desc;
    }

    public void setTab_id(String tab_id) {
        this.tab_id = tab_id;
    }

    public void setTab_name(String tab_name) {
        this.tab_name = tab_name;
    }
}
