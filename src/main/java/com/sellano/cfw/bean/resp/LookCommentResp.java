/*
 * List response of short-video comments. BaseListResp is typed with the nested DataListBean, so
 * each list item becomes one bean of four strings, and no getter changes its value.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseListResp;

/**
 * @description 短视频评论列表
 */
public class LookCommentResp extends BaseListResp<LookCommentResp.DataListBean> {

    public static class DataListBean {
        private String avatar;
        private String nickname;
        private String content;
        /**
         * create_time stays a raw string and is not parsed into a date, so any sorting or display
         * formatting must be done by the reader.
         */
        private String create_time;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
