/*
 * Holds a list of CFHMediaAuth entries and an int total count. It also defines CFHMediaAuth, a
 * flat record of one account's profile and post fields. Both types are plain fields with getters
 * and setters and no logic, and total_count is set on its own, so nothing ties it to the list
 * size. Other classes in this package reuse CFHMediaAuth as their item type.
 */
package com.sellano.cfw.bean.cfh;

import com.sellano.cfw.bean.BaseHttpData;

import java.util.List;

public class CFHMediaAuthList extends BaseHttpData {

    /**
     * Fields are package-private, so classes in com.sellano.cfw.bean.cfh can read and write them
     * without the accessors; until set, data_list is null, not an empty list.
     */
    List<CFHMediaAuth> data_list;
    /**
     * Set independently of data_list, so it may differ from data_list.size().
     */
    int total_count;

    public List<CFHMediaAuth> getData_list() {
        return data_list;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setData_list(List<CFHMediaAuth> data_list) {
        this.data_list = data_list;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }



    /**
     * One account entry, created empty and filled through the setters; until set, ints read as 0,
     * booleans as false and references as null.
     */
    public static class CFHMediaAuth {
        String account_desc;
        String account_id;
        String avatar;
        int comment_count;
        String id;
        String nickname;
        String second_name;
        String second_type;
        String title;
        /**
         * Null until set; getImage_list returns the stored list itself, so changes made through it
         * alter this entry.
         */
        List<String> image_list;
        //已关注
        boolean follow_status;
        //阅读数
        int read_count;

        public String getAccount_desc() {
            return account_desc;
        }

        public String getAccount_id() {
            return account_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getComment_count() {
            return comment_count;
        }

        public String getId() {
            return id;
        }

        public List<String> getImage_list() {
            return image_list;
        }

        public String getNickname() {
            return nickname;
        }

        public int getRead_count() {
            return read_count;
        }

        public String getSecond_name() {
            return second_name;
        }

        public String getSecond_type() {
            return second_type;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns false both when the value was never set and when it was explicitly set to false.
         */
        public boolean isFollow_status() {
            return follow_status;
        }

        public void setAccount_desc(String account_desc) {
            this.account_desc = account_desc;
        }

        public void setAccount_id(String account_id) {
            this.account_id = account_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public void setFollow_status(boolean follow_status) {
            this.follow_status = follow_status;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage_list(List<String> image_list) {
            this.image_list = image_list;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRead_count(int read_count) {
            this.read_count = read_count;
        }

        public void setSecond_name(String second_name) {
            this.second_name = second_name;
        }

        public void setSecond_type(String second_type) {
            this.second_type = second_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
