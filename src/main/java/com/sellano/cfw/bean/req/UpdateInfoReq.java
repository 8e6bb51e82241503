/*
 * Mutable holder for profile-update values (nickname, gender, province, city, area and signature),
 * all Strings. Build it empty and fill it with setters, or fill it at once with the six-argument
 * constructor; any field left unset stays null.
 */
package com.sellano.cfw.bean.req;

import com.sellano.cfw.bean.BaseHttpData;

public class UpdateInfoReq extends BaseHttpData {
    private String nickname;//昵称
    /**
     * Kept as a String, so the codes are stored as text, such as "1" rather than 1, and nothing
     * here rejects a value outside 0 to 2.
     */
    private String gender;//性别0:未提供性别 1:男 2:女
    private String province;//所在省份
    private String city;//所在城市
    private String area;//所在地区
    private String signature;//签名
    
    public UpdateInfoReq() {
    }
    
    public String getArea() {
        return area;
    }
    
    public String getCity() {
        return city;
    }
    
    public String getGender() {
        return gender;
    }
    
    public String getNickname() {
        return nickname;
    }
    
    public String getProvince() {
        return province;
    }
    
    public String getSignature() {
        return signature;
    }
    
    public void setArea(String area) {
        this.area = area;
    }
    
    public void setCity(String city) {
        this.city = city;
    }
    
    public void setGender(String gender) {
        this.gender = gender;
    }
    
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    
    public void setProvince(String province) {
        this.province = province;
    }
    
    public void setSignature(String signature) {
        this.signature = signature;
    }
    
    /**
     * Order is nickname, gender, province, city, area, signature, with the location fields going
     * from widest to narrowest as in CityAreaResp's province, city and area nesting. All are
     * Strings, so swapped arguments compile.
     */
    public UpdateInfoReq(String nickname, String gender, String province, String city, String area, String signature) {
        this.nickname = nickname;
        this.gender = gender;
        this.province = province;
        this.city = city;
        this.area = area;
        this.signature = signature;
    }
}
