/*
 * Carries one user's profile fields as a BaseHttpData bean: avatar, invite code, nickname,
 * signature and user id, all strings with plain get/set pairs. No method checks or changes a
 * value, so each getter returns exactly what was stored, or null for any field never set.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseHttpData;

/**
 * @description 用户首页
 */
public class UserHomeResp extends BaseHttpData {

    private String avatar;
    private String invite_code;
    private String nickname;
    private String signature;
    private String user_id;

    public String getAvatar() {
        return avatar;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSignature() {
        return signature;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
