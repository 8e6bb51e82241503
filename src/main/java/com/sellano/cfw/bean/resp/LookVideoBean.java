package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseHttpData;

import java.util.List;

/**
 * @description 看点短视频条目
 */
public class LookVideoBean extends BaseHttpData {
    private String id;
    private String title;
    private String published_time;
    private boolean like_status;
    private boolean look_video_flag;
    private LookVideoUrlBean look_video_url;
    private List<IndexVideoResp.DataListBean.FormatsBean> video_list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublished_time() {
        return published_time;
    }

    public void setPublished_time(String published_time) {
        this.published_time = published_time;
    }

    public boolean isLike_status() {
        return like_status;
    }

    public void setLike_status(boolean like_status) {
        this.like_status = like_status;
    }

    public boolean isLook_video_flag() {
        return look_video_flag;
    }

    public void setLook_video_flag(boolean look_video_flag) {
        this.look_video_flag = look_video_flag;
    }

    public LookVideoUrlBean getLook_video_url() {
        return look_video_url;
    }

    public void setLook_video_url(LookVideoUrlBean look_video_url) {
        this.look_video_url = look_video_url;
    }

    public List<IndexVideoResp.DataListBean.FormatsBean> getVideo_list() {
        return video_list;
    }

    public void setVideo_list(List<IndexVideoResp.DataListBean.FormatsBean> video_list) {
        this.video_list = video_list;
    }

    public static class LookVideoUrlBean {
        private String general_url;
        private String full_screen_url;

        public String getGeneral_url() {
            return general_url;
        }

        public void setGeneral_url(String general_url) {
            this.general_url = general_url;
        }

        public String getFull_screen_url() {
            return full_screen_url;
        }

        public void setFull_screen_url(String full_screen_url) {
            this.full_screen_url = full_screen_url;
        }
    }
}
