/*
 * Response that lists the user's own comments, typed so BaseListResp holds
 * MyCommentResp.DataListBean items. Each item pairs reply_info with comment_info and adds the
 * author's avatar and nickname, a raw time string and a list of image URLs. All accessors only
 * store and return values.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseListResp;

import java.util.List;

/**
 * @description 我的评论 (wealth/user_comment_list)
 */
public class MyCommentResp extends BaseListResp<MyCommentResp.DataListBean> {

    public static class DataListBean {
        private String reply_id;
        /**
         * reply_type is an uncoded string, and this class defines no set of allowed values. Any
         * comparison against it is done by the code that reads it.
         */
        private String reply_type;
        private String reply_info;
        private String comment_info;
        private String avatar;
        private String nickname;
        /**
         * create_time is unparsed text, just as in the other list beans.
         */
        private String create_time;
        /**
         * The list is stored by reference: setImage_list keeps the caller's list, and
         * getImage_list returns that same object, so a change made through either one is seen by
         * both. It may be null rather than empty.
         */
        private List<String> image_list;

        public String getReply_id() {
            return reply_id;
        }

        public void setReply_id(String reply_id) {
            this.reply_id = reply_id;
        }

        public String getReply_type() {
            return reply_type;
        }

        public void setReply_type(String reply_type) {
            this.reply_type = reply_type;
        }

        public String getReply_info() {
            return reply_info;
        }

        public void setReply_info(String reply_info) {
            this.reply_info = reply_info;
        }

        public String getComment_info() {
            return comment_info;
        }

        public void setComment_info(String comment_info) {
            this.comment_info = comment_info;
        }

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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public List<String> getImage_list() {
            return image_list;
        }

        public void setImage_list(List<String> image_list) {
            this.image_list = image_list;
        }
    }
}
