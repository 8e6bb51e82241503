/*
 * Short-video item that inherits every field of TabDataBean and adds a flag plus a nested pair of
 * play URLs. LookVideoListResp lists beans of this type.
 */
package com.sellano.cfw.bean.resp;

/**
 * @description 看点短视频条目：列表条目字段之外，带竖屏播放地址
 */
public class LookVideoBean extends TabDataBean {
    /**
     * Primitive boolean, so it reads as false when the value is absent.
     */
    private boolean look_video_flag;
    /**
     * Stays null when not set, so callers must check it before reading either URL.
     */
    private LookVideoUrlBean look_video_url;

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

    /**
     * Holds a general URL and a full-screen URL as plain strings. No logic here picks between
     * them.
     */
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
