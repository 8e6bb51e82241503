/*
 * Holds one reply record as a mutable bean under BaseHttpData: private fields with plain get/set
 * pairs, plus a list of CommentListBean entries for the comments beneath it. No method computes or
 * checks anything. Each getter returns what the matching setter last stored, or the Java default
 * if nothing was set. Counts are ints and the like/dislike markers are booleans, so an unset count
 * reads as 0 and an unset marker as false, the same as a real zero or false. The comment list and
 * the comment count are separate fields, and no code keeps them in step.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseHttpData;

import java.util.List;

public class QaReplyDetailResp extends BaseHttpData {

    /**
     * Stored apart from comment_list, and nothing compares the two, so a count of 5 next to a list
     * of 2 entries is accepted as is.
     */
    private int comment_count;
    private String create_time;
    private int dislike_count;
    /**
     * Primitive booleans: like_flag and dislike_flag may both be true at once, because no setter
     * clears the other.
     */
    private boolean dislike_flag;
    private int like_count;
    private boolean like_flag;
    private String nickname;
    private String qa_id;
    private String qa_info;

    private String reply_id;
    private String reply_info;

    private String user_id;
    /**
     * Null until setComment_list runs. The setter keeps the caller's list reference and the getter
     * hands that same list back, so edits made through either side show up in this object.
     */
    private List<CommentListBean> comment_list;

    private String avatar;
    /**
     * Sits apart from comment_count and comment_list, and nothing in this class derives it from
     * them.
     */
    private int reply_count;

    public String getAvatar() {
        return avatar;
    }

    public int getComment_count() {
        return comment_count;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getDislike_count() {
        return dislike_count;
    }

    public int getLike_count() {
        return like_count;
    }

    public String getNickname() {
        return nickname;
    }

    public String getQa_id() {
        return qa_id;
    }

    public String getQa_info() {
        return qa_info;
    }

    public int getReply_count() {
        return reply_count;
    }

    public String getReply_id() {
        return reply_id;
    }

    public String getReply_info() {
        return reply_info;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isDislike_flag() {
        return dislike_flag;
    }

    public boolean isLike_flag() {
        return like_flag;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setComment_list(List<CommentListBean> comment_list) {
        this.comment_list = comment_list;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDislike_count(int dislike_count) {
        this.dislike_count = dislike_count;
    }

    public void setDislike_flag(boolean dislike_flag) {
        this.dislike_flag = dislike_flag;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setLike_flag(boolean like_flag) {
        this.like_flag = like_flag;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setQa_id(String qa_id) {
        this.qa_id = qa_id;
    }

    public void setQa_info(String qa_info) {
        this.qa_info = qa_info;
    }


    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public void setReply_id(String reply_id) {
        this.reply_id = reply_id;
    }

    public void setReply_info(String reply_info) {
        this.reply_info = reply_info;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * One comment under the reply. It has the reply's user, time and like/dislike fields, but
     * holds comment_id and comment_info in place of the reply and question fields, and it has no
     * nested list.
     */
    public static class CommentListBean {

        private String comment_id;
        private String create_time;
        /**
         * As in the outer class, an unset int count reads 0 and an unset boolean reads false.
         */
        private int dislike_count;
        private boolean dislike_flag;
        private String comment_info;
        private int like_count;
        private boolean like_flag;
        private String nickname;
        private String user_id;

        /**
         * Declared apart from the other fields but handled the same way: a plain string that stays
         * null until set.
         */
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public String getComment_id() {
            return comment_id;
        }

        public String getComment_info() {
            return comment_info;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getDislike_count() {
            return dislike_count;
        }

        public int getLike_count() {
            return like_count;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUser_id() {
            return user_id;
        }

        public boolean isDislike_flag() {
            return dislike_flag;
        }

        public boolean isLike_flag() {
            return like_flag;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public void setComment_info(String comment_info) {
            this.comment_info = comment_info;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDislike_count(int dislike_count) {
            this.dislike_count = dislike_count;
        }

        public void setDislike_flag(boolean dislike_flag) {
            this.dislike_flag = dislike_flag;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public void setLike_flag(boolean like_flag) {
            this.like_flag = like_flag;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
