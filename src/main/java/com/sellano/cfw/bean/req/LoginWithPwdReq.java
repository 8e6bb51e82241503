/*
 * Mutable holder for password-login values (phone number, password, device source and device id),
 * set by setters after the no-argument constructor or all at once by the four-argument
 * constructor.
 */
package com.sellano.cfw.bean.req;

import com.sellano.cfw.bean.BaseHttpData;

public class LoginWithPwdReq extends BaseHttpData {
    private String phone_number;//手机号
    private String password;//密码
    private String source;//设备来源
    private String device_id;//设备id
    
    public LoginWithPwdReq() {
    }
    
    public String getDevice_id() {
        return device_id;
    }
    
    public String getPassword() {
        return password;
    }
    
    public String getPhone_number() {
        return phone_number;
    }
    
    public String getSource() {
        return source;
    }
    
    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }
    
    public void setPassword(String password) {
        this.password = password;
    }
    
    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }
    
    public void setSource(String source) {
        this.source = source;
    }
    
    /**
     * All four parameters are Strings, so the compiler cannot catch swapped arguments; the order
     * is phone_number, password, source, device_id.
     */
    public LoginWithPwdReq(String phone_number, String password, String source, String device_id) {
        this.phone_number = phone_number;
        this.password = password;
        this.source = source;
        this.device_id = device_id;
    }
}
