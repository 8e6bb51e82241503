/*
 * Response payload that carries a list of Account records with a separate int count, and defines
 * the Account record itself. Both are plain holders with getters and setters. No field is derived
 * from another, so data_count holds whatever was set, independent of data_list.size().
 */
package com.sellano.cfw.bean.cfh;

import com.sellano.cfw.bean.BaseHttpData;

import java.util.List;

public class RespDataAccount extends BaseHttpData {

    private int data_count;
    /**
     * Null until set; getData_list returns this same list, not a copy.
     */
    private List<Account> data_list;

    public int getData_count() {
        return data_count;
    }

    public List<Account> getData_list() {
        return data_list;
    }

    public void setData_count(int data_count) {
        this.data_count = data_count;
    }

    public void setData_list(List<Account> data_list) {
        this.data_list = data_list;
    }

    /**
     * One account record. All fields are package-private and start at null or 0, so a missing type
     * or follow reads as 0 and cannot be told apart from a real 0.
     */
    public static class Account {

        String desc;
        String title;
        String id;
        String logo;
        String img;
        /**
         * Held as raw text; nothing here parses or checks its format.
         */
        String public_time;
        String name;
        int type;
        /**
         * An int, not a boolean, so callers compare it against specific values; this class gives
         * those values no meaning.
         */
        int follow;

        public String getDesc() {
            return desc;
        }

        public int getFollow() {
            return follow;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getPublic_time() {
            return public_time;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPublic_time(String public_time) {
            this.public_time = public_time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
