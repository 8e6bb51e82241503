/*
 * List response of the questions the user asked. Each DataListBean item holds the question id and
 * text, the time it was asked, and the author's avatar and nickname, all as plain strings.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseListResp;

/**
 * @description 我的提问 (wealth/user_question_list)
 */
public class MyQaQuestionResp extends BaseListResp<MyQaQuestionResp.DataListBean> {

    public static class DataListBean {
        /**
         * qa_id shares its key name and String type with QaQuestionDetailResp.
         */
        private String qa_id;
        private String qa_info;
        /**
         * question_time is raw text, not a date. Unlike MyQaAnswerResp, this bean has no reply
         * field, only the time the question was posted.
         */
        private String question_time;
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

        public String getQuestion_time() {
            return question_time;
        }

        public void setQuestion_time(String question_time) {
            this.question_time = question_time;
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
