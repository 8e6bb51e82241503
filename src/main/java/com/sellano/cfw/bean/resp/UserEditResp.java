/*
 * Profile fields returned after an edit: seven strings that match the profile part of LoginResp.
 * It leaves out the account and session fields there, such as token, user_id, email and
 * invite_code, and it has no flags.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseHttpData;

/**
 * @description 修改后的用户资料 (wealth/user_info_update)
 */
public class UserEditResp extends BaseHttpData {

    private String nickname;
    private String avatar;
    /**
     * gender is a string, as in LoginResp, and no fixed set of values is defined here.
     */
    private String gender;
    /**
     * province, city and area are three separate strings, and nothing here checks that they agree
     * with each other.
     */
    private String province;
    private String city;
    private String area;
    private String signature;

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

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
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

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
