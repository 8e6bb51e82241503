/*
 * Mutable holder for about-page data: eight String fields covering company details and several
 * image or page URLs, with plain getters and setters and no other logic. Only a no-argument
 * constructor exists, so each value arrives through its setter and stays null until set.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseHttpData;

public class AboutUsResp extends BaseHttpData {
    /**
     * The field and its accessors keep this exact spelling, and the JavaBeans property name comes
     * from the accessor names, so renaming getBusiness_ooperation or setBusiness_ooperation
     * changes the property that any name-based reader or writer sees.
     */
    private String business_ooperation;//对公转帐
    private String company_address;//地址
    private String logo;//图像url
    /**
     * privacy_policy and service_agreement hold addresses of pages as Strings, not the policy text
     * itself.
     */
    private String privacy_policy;//隐私政策url
    private String service_agreement;//服务协议url
    private String website;//邮箱
    private String wechat;//微信公众号图片url
    private String zip_code;//邮编
    
    public AboutUsResp() {
    }
    
    public String getBusiness_ooperation() {
        return business_ooperation;
    }
    
    public String getCompany_address() {
        return company_address;
    }
    
    public String getLogo() {
        return logo;
    }
    
    public String getPrivacy_policy() {
        return privacy_policy;
    }
    
    public String getService_agreement() {
        return service_agreement;
    }
    
    public String getWebsite() {
        return website;
    }
    
    public String getWechat() {
        return wechat;
    }
    
    public String getZip_code() {
        return zip_code;
    }
    
    public void setBusiness_ooperation(String business_ooperation) {
        this.business_ooperation = business_ooperation;
    }
    
    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }
    
    public void setLogo(String logo) {
        this.logo = logo;
    }
    
    public void setPrivacy_policy(String privacy_policy) {
        this.privacy_policy = privacy_policy;
    }
    
    public void setService_agreement(String service_agreement) {
        this.service_agreement = service_agreement;
    }
    
    public void setWebsite(String website) {
        this.website = website;
    }
    
    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
    
    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }
}
