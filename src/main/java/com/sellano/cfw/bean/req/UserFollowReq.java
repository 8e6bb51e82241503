/*
 * Mutable holder for a follow request that carries the target's tab_id and two type codes, plus
 * the target's display name, signature and avatar URL. All six fields are Strings; fill them with
 * setters after the no-argument constructor, or all at once with the six-argument constructor.
 */
package com.sellano.cfw.bean.req;

import com.sellano.cfw.bean.BaseHttpData;

public class UserFollowReq extends BaseHttpData {
    private String tab_id;//推荐id
    /**
     * Both this and api_type hold their codes as text, such as "1", and this class does not check
     * them against the listed values.
     */
    private String follow_type;//关注类型:0未关注1已关注
    private String api_type;//关注账号类型:1二级关注2用户关注3课程关注
    private String tab_name;//用户昵称
    private String tab_desc;//个性签名
    private String tab_avatar;//头像url
    
    public UserFollowReq() {
    }
    
    public String getApi_type() {
        return api_type;
    }
    
    public String getFollow_type() {
        return follow_type;
    }
    
    public String getTab_avatar() {
        return tab_avatar;
    }
    
    public String getTab_desc() {
        return tab_desc;
    }
    
    public String getTab_id() {
        return tab_id;
    }
    
    public String getTab_name() {
        return tab_name;
    }
    
    public void setApi_type(String api_type) {
        this.api_type = api_type;
    }
    
    public void setFollow_type(String follow_type) {
        this.follow_type = follow_type;
    }
    
    public void setTab_avatar(String tab_avatar) {
        this.tab_avatar = tab_avatar;
    }
    
    public void setTab_desc(String tab_desc) {
        this.tab_desc = tab_desc;
    }
    
    public void setTab_id(String tab_id) {
        this.tab_id = tab_id;
    }
    
    public void setTab_name(String tab_name) {
        this.tab_name = tab_name;
    }
    
    /**
     * Order is tab_id, follow_type, api_type, tab_name, tab_desc, tab_avatar; all are Strings, so
     * swapping two compiles and puts values in the wrong fields.
     */
    public UserFollowReq(String tab_id, String follow_type, String api_type, String tab_name, String tab_desc, String tab_avatar) {
        this.tab_id = tab_id;
        this.follow_type = follow_type;
        this.api_type = api_type;
        this.tab_name = tab_name;
        this.tab_desc = tab_desc;
        this.tab_avatar = tab_avatar;
    }
}
