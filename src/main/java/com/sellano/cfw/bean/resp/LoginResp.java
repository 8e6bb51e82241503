/*
 * Login result that carries the session token, the user's id and profile fields, and two flags in
 * one flat BaseHttpData subclass. Every member is a plain field with a getter and setter and no
 * logic. Code that reads a login must therefore treat an unset string as null and an unset flag as
 * false.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseHttpData;

/**
 * @description 登录结果 (wealth/user_login, captcha_login_v1)
 */
public class LoginResp extends BaseHttpData {

    /**
     * The token is kept exactly as given, and nothing here checks that it is present or non-empty.
     */
    private String token;
    /**
     * user_id is a String, not a number, so ids are compared as text.
     */
    private String user_id;
    private String sign;
    private String nickname;
    private String avatar;
    private String signature;
    private String gender;
    private String email;
    private String province;
    private String city;
    private String area;
    private String invite_code;
    /**
     * Both flags are primitive booleans, so an absent value reads as false rather than null. A
     * missing flag cannot be told apart from an explicit false.
     */
    private boolean first_login_flag;
    private boolean register_flag;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    /**
     * The getter is named with "is" because the field is a primitive boolean, following the bean
     * naming rule for boolean properties.
     */
    public boolean isFirst_login_flag() {
        return first_login_flag;
    }

    public void setFirst_login_flag(boolean first_login_flag) {
        this.first_login_flag = first_login_flag;
    }

    public boolean isRegister_flag() {
        return register_flag;
    }

    public void setRegister_flag(boolean register_flag) {
        this.register_flag = register_flag;
    }
}
