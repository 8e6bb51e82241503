/*
 * List response typed with the nested DataListBean, so BaseListResp holds one bean per question
 * asked during a live session. Each bean only stores four strings, and nothing here parses or
 * validates them.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseListResp;

/**
 * @description 直播提问列表 (wealth/live_question_list)
 */
public class LiveQuestionListResp extends BaseListResp<LiveQuestionListResp.DataListBean> {

    /**
     * Question entry. create_time is kept as a raw string, so any date formatting or ordering by
     * time must be done by the code that reads it.
     */
    public static class DataListBean {
        private String avatar;
        private String nickname;
        private String question;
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

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
