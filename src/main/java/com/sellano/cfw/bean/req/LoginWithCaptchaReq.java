/*
 * Mutable holder for captcha-login values (phone number, captcha, device source and id, invite
 * code, channel and a force flag), plus two constants for that flag. Fill it with setters after
 * the no-argument constructor, or all at once with the seven-argument constructor.
 */
package com.sellano.cfw.bean.req;

import com.sellano.cfw.bean.BaseHttpData;

public class LoginWithCaptchaReq extends BaseHttpData {
    /**
     * FORCE_NONE and FORCE_AGREE are the two values offered for the force field, but nothing in
     * this class checks that force holds either of them.
     */
    public static final String FORCE_NONE = "0";//普通注册，或者用户当前没达到设备数上线
    public static final String FORCE_AGREE = "1";//同意设备注册溢出策略，退出第一台登陆的设备。
    private String phone_number;//电话号码
    private String captcha;//验证码
    private String source;//设备类型
    private String device_id;//设备编号
    private String invite_code;//好友邀请码
    private String channel;//渠道码
    /**
     * Stored as a String, so callers pass FORCE_NONE or FORCE_AGREE rather than a number; it stays
     * null when never set.
     */
    private String force;//是否同意登陆策略
    
    public LoginWithCaptchaReq() {
    }
    
    public String getCaptcha() {
        return captcha;
    }
    
    public String getChannel() {
        return channel;
    }
    
    public String getDevice_id() {
        return device_id;
    }
    
    public String getForce() {
        return force;
    }
    
    public String getInvite_code() {
        return invite_code;
    }
    
    public String getPhone_number() {
        return phone_number;
    }
    
    public String getSource() {
        return source;
    }
    
    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
    
    public void setChannel(String channel) {
        this.channel = channel;
    }
    
    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }
    
    public void setForce(String force) {
        this.force = force;
    }
    
    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }
    
    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }
    
    public void setSource(String source) {
        this.source = source;
    }
    
    /**
     * Arguments are assigned in declaration order: phone_number, captcha, source, device_id,
     * invite_code, channel, force. All seven are Strings, so swapping two still compiles and puts
     * the values in the wrong fields.
     */
    public LoginWithCaptchaReq(String phone_number, String captcha, String source, String device_id, String invite_code, String channel, String force) {
        this.phone_number = phone_number;
        this.captcha = captcha;
        this.source = source;
        this.device_id = device_id;
        this.invite_code = invite_code;
        this.channel = channel;
        this.force = force;
    }
}
