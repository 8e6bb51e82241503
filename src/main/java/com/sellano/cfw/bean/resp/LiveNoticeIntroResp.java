/*
 * Response data for the live notice intro: BaseHttpData plus two strings, content and cover, that
 * are stored and returned unchanged.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseHttpData;

/**
 * @description 直播预告介绍 (wealth/live_intro)
 */
public class LiveNoticeIntroResp extends BaseHttpData {

    /**
     * Both strings stay null until set, and no accessor supplies a default or checks the text.
     */
    private String content;
    private String cover;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
