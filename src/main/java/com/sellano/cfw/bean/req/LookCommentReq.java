/*
 * Mutable holder pairing a video id with comment text, built empty and filled by setters or filled
 * by the two-argument constructor.
 */
package com.sellano.cfw.bean.req;

import com.sellano.cfw.bean.BaseHttpData;

public class LookCommentReq extends BaseHttpData {
    private String video_id;//视频id
    private String content;//文字内容
    
    public LookCommentReq() {
    }
    
    public String getContent() {
        return content;
    }
    
    public String getVideo_id() {
        return video_id;
    }
    
    public void setContent(String content) {
        this.content = content;
    }
    
    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }
    
    /**
     * video_id comes first and content second; both are Strings, so reversed arguments compile.
     */
    public LookCommentReq(String video_id, String content) {
        this.video_id = video_id;
        this.content = content;
    }
}
