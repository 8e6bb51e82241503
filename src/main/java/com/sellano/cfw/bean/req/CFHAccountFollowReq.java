/*
 * Mutable holder for three follow-request values (api_type, follow_type and tab_id) that extends
 * BaseHttpData. An instance comes either from the public no-argument constructor followed by
 * setters, or from the nested Builder, whose build() hands itself to the private constructor.
 */
package com.sellano.cfw.bean.req;

import com.sellano.cfw.bean.BaseHttpData;

public class CFHAccountFollowReq extends BaseHttpData {

    /**
     * Copies the builder's values through the setters rather than by direct assignment, so any
     * logic later put into a setter also applies to built instances.
     */
    private CFHAccountFollowReq(Builder builder) {
        setFollow_type(builder.follow_type);
        setTab_id(builder.tab_id);
        setApi_type(builder.api_type);
    }

    public CFHAccountFollowReq() {
    }

    /**
     * 1、二级关注   2、用户关注
     */

    int api_type;

    /**
     * 操作类型
     */
    String follow_type;

    /**
     * 该需要关注的账号
     */
    String tab_id;

    public int getApi_type() {
        return api_type;
    }

    public String getFollow_type() {
        return follow_type;
    }

    public String getTab_id() {
        return tab_id;
    }


    public void setApi_type(int api_type) {
        this.api_type = api_type;
    }

    public void setFollow_type(String follow_type) {
        this.follow_type = follow_type;
    }

    public void setTab_id(String tab_id) {
        this.tab_id = tab_id;
    }


    /**
     * Each value method stores its argument and returns this same builder for chaining; build()
     * may be called more than once, and each call makes a new request from the builder's current
     * values, with unset Strings left null.
     */
    public static final class Builder {
        private String follow_type;
        private String tab_id;
        private int api_type;

        public Builder() {
        }

        public Builder api_type(int val) {
            api_type = val;
            return this;
        }

        public CFHAccountFollowReq build() {
            return new CFHAccountFollowReq(this);
        }

        public Builder follow_type(String val) {
            follow_type = val;
            return this;
        }

        public Builder tab_id(String val) {
            tab_id = val;
            return this;
        }
    }
}
