/*
 * Mutable holder for a like on a video: the video id and an api_type String that the field comment
 * ties to the value 3.
 */
package com.sellano.cfw.bean.req;

import com.sellano.cfw.bean.BaseHttpData;

public class LookLikeReq extends BaseHttpData {//点赞请求体
    private String video_id;//id
    
    private String api_type;//类型  3.视频点赞
    
    public LookLikeReq() {
    }
    
    public String getApi_type() {
        return api_type;
    }
    
    public String getVideo_id() {
        return video_id;
    }
    
    public void setApi_type(String api_type) {
        this.api_type = api_type;
    }
    
    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }
    
    /**
     * video_id first, api_type second; nothing here checks that api_type holds "3" or any other
     * value.
     */
    public LookLikeReq(String video_id, String api_type) {
        this.video_id = video_id;
        this.api_type = api_type;
    }
}
