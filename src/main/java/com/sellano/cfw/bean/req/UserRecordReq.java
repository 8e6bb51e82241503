package com.sellano.cfw.bean.req;

import com.sellano.cfw.bean.BaseHttpData;

/**
 * Request body for reporting the user's platform and app version (wealth/user_record).
 */
public class UserRecordReq extends BaseHttpData {
    private String os;//系统, 如 "android"
    private String version;//应用版本名

    public UserRecordReq() {
    }

    /**
     * The order is os, then version; both are strings, so swapping them still compiles.
     */
    public UserRecordReq(String os, String version) {
        this.os = os;
        this.version = version;
    }

    public String getOs() {
        return os;
    }

    public String getVersion() {
        return version;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
