/*
 * Holds the phone, user name and email of a request body, filled either through the setters after
 * the no-argument constructor or through the Builder. The Builder collects values in its own
 * fields, and build() copies them into a new instance through the private constructor. Any field
 * never given stays null.
 */
package com.sellano.cfw.bean.cfh;

import com.sellano.cfw.bean.BaseHttpData;

/**
 * Request body for applying for a media account (wealth/account_login).
 */
public class ResquestAccountLogin extends BaseHttpData {
    private String phone;
    private String username;
    private String email;

    public ResquestAccountLogin() {
    }

    /**
     * Copies through the setters, so whatever the setters do also applies to built objects.
     */
    private ResquestAccountLogin(Builder builder) {
        setPhone(builder.phone);
        setUsername(builder.username);
        setEmail(builder.email);
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public static final class Builder {
        private String phone;
        private String username;
        private String email;

        public Builder() {
        }

        public Builder phone(String val) {
            phone = val;
            return this;
        }

        public Builder username(String val) {
            username = val;
            return this;
        }

        public Builder email(String val) {
            email = val;
            return this;
        }

        /**
         * Each call makes a new instance, so one Builder can produce several requests, and
         * changing the Builder afterwards leaves requests already built unchanged.
         */
        public ResquestAccountLogin build() {
            return new ResquestAccountLogin(this);
        }
    }
}
