/*
 * Question detail together with its answers. The top-level fields hold the question id and text
 * and a reply count, and comment_list holds one CommentListBean per answer with its author and its
 * like and comment counts. Nothing ties reply_count to the size of the list.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseHttpData;

import java.util.List;

/**
 * @description 问题详情及回答 (wealth/qa_detail)
 */
public class QaQuestionDetailResp extends BaseHttpData {

    private String qa_id;
    private String qa_info;
    /**
     * reply_count is an int that defaults to 0 and is not derived from comment_list. A count of 5
     * alongside a list of 2 items is stored as is.
     */
    private int reply_count;
    /**
     * May be null. The list object is stored and returned by reference.
     */
    private List<CommentListBean> comment_list;

    public String getQa_id() {
        return qa_id;
    }

    public void setQa_id(String qa_id) {
        this.qa_id = qa_id;
    }

    public String getQa_info() {
        return qa_info;
    }

    public void setQa_info(String qa_info) {
        this.qa_info = qa_info;
    }

    public int getReply_count() {
        return reply_count;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<CommentListBean> comment_list) {
        this.comment_list = comment_list;
    }

    public static class CommentListBean {
        private String reply_id;
        private String reply_info;
        private String avatar;
        private String nickname;
        /**
         * Both counts are primitive ints that default to 0. No method here changes them, so a new
         * like or comment shows only if the value is set again.
         */
        private int like_count;
        private int comment_count;

        public String getReply_id() {
            return reply_id;
        }

        public void setReply_id(String reply_id) {
            this.reply_id = reply_id;
        }

        public String getReply_info() {
            return reply_info;
        }

        public void setReply_info(String reply_info) {
            this.reply_info = reply_info;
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

        public int getLike_count() {
            return like_count;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }
    }
}
