/*
 * Describes one page of question-and-answer rows through BaseListResp, typed with DataListBean as
 * its row. Each row holds an id, a text, a label and one reply; the reply carries the replier's
 * id, avatar and nickname, the reply text, and like and comment counts. All members are plain
 * beans filled and read through accessors.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseListResp;

/**
 * @description 投资问答列表 (wealth/qa_list)
 */
public class InvestQaListResp extends BaseListResp<InvestQaListResp.DataListBean> {

    /**
     * Static nested, so rows can be made and filled without an outer response.
     */
    public static class DataListBean {
        private String qa_id;
        private String qa_info;
        private String label;
        /**
         * A single reply object, not a list, and null when unset.
         */
        private ReplyInfoBean reply_info;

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

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public ReplyInfoBean getReply_info() {
            return reply_info;
        }

        public void setReply_info(ReplyInfoBean reply_info) {
            this.reply_info = reply_info;
        }
    }

    /**
     * Counts are ints, read by the %d placeholders of text_like_comment_count_format.
     */
    public static class ReplyInfoBean {
        private String user_id;
        private String avatar;
        private String nickname;
        /**
         * Same name as the row field above, but a string here that holds the reply's own text.
         */
        private String reply_info;
        /**
         * Ints read 0 when never set, where a missing string field would read null.
         */
        private int like_count;
        private int comment_count;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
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

        public String getReply_info() {
            return reply_info;
        }

        public void setReply_info(String reply_info) {
            this.reply_info = reply_info;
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
