/*
 * List response of the user's answers. Each DataListBean item links an answer (reply_info,
 * reply_time) to its question through qa_id and qa_info, and adds the author's avatar and
 * nickname. The accessors store and return strings with no checks.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseListResp;

/**
 * @description 我的回答 (wealth/user_reply_list)
 */
public class MyQaAnswerResp extends BaseListResp<MyQaAnswerResp.DataListBean> {

    public static class DataListBean {
        /**
         * qa_id is a string and uses the same key name as in MyQaQuestionResp and
         * QaQuestionDetailResp.
         */
        private String qa_id;
        private String qa_info;
        private String reply_info;
        /**
         * reply_time is kept as raw text, not a date.
         */
        private String reply_time;
        private String avatar;
        private String nickname;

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

        public String getReply_info() {
            return reply_info;
        }

        public void setReply_info(String reply_info) {
            this.reply_info = reply_info;
        }

        public String getReply_time() {
            return reply_time;
        }

        public void setReply_time(String reply_time) {
            this.reply_time = reply_time;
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
    }
}
