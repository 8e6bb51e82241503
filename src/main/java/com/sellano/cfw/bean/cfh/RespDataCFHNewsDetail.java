/*
 * Holds one item's detail: its text and metadata, account fields, engagement counts, an image
 * list, a share flag, and a data_list of nested Comment records. Every field is a plain value with
 * a getter and setter and no logic, so nothing is validated or derived. Strings such as
 * published_time and detail_url are stored as raw text. Fields are package-private, so classes in
 * the same package can read them without the accessors.
 */
package com.sellano.cfw.bean.cfh;

import com.sellano.cfw.bean.BaseHttpData;

import java.util.List;

public class RespDataCFHNewsDetail extends BaseHttpData {

    String content;
    String id;
    String title;
    String source;
    String detail_url;
    String published_time;
    String summary;
    String file_type;
    /**
     * category is an int while first_type and second_type are strings; no mapping between them
     * exists here.
     */
    int category;
    String first_type;
    String second_type;
    String account_id;
    String avatar;
    /**
     * Defaults to false when never set, the same as an explicit false.
     */
    boolean follow_status;
    /**
     * comment and comment_count are two separate ints. Neither is computed from the other or from
     * data_list.size(), so each holds only what was set.
     */
    int comment;
    int comment_count;
    /**
     * Null until set; getImage_list returns this list by reference.
     */
    List<String> image_list;
    /**
     * Primitive, so an unset value reads as false; isShare_forbid cannot show that the flag was
     * absent.
     */
    boolean share_forbid;

    /**
     * Null until set; getData_list and setData_list pass the same list reference, so edits made
     * through either alter this object.
     */
    List<Comment> data_list;

    public String getAccount_id() {
        return account_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCategory() {
        return category;
    }

    public int getComment() {
        return comment;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getContent() {
        return content;
    }

    public List<Comment> getData_list() {
        return data_list;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public String getFile_type() {
        return file_type;
    }

    public String getFirst_type() {
        return first_type;
    }

    public String getId() {
        return id;
    }

    public List<String> getImage_list() {
        return image_list;
    }

    public String getPublished_time() {
        return published_time;
    }

    public String getSecond_type() {
        return second_type;
    }

    public String getSource() {
        return source;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFollow_status() {
        return follow_status;
    }

    public boolean isShare_forbid() {
        return share_forbid;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setData_list(List<Comment> data_list) {
        this.data_list = data_list;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public void setFirst_type(String first_type) {
        this.first_type = first_type;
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

    public void setPublished_time(String published_time) {
        this.published_time = published_time;
    }

    public void setSecond_type(String second_type) {
        this.second_type = second_type;
    }

    public void setShare_forbid(boolean share_forbid) {
        this.share_forbid = share_forbid;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One comment entry. like_count is a String, so any arithmetic on it needs parsing, and
     * Integer.parseInt throws NumberFormatException on non-numeric text.
     */
    public static class Comment {

        String avatar;//url
        String nickname;
        /**
         * Kept as raw text and never parsed here.
         */
        String create_time;
        /**
         * comment_id and user_id are plain strings; nothing here checks them for null or format.
         */
        String comment_id;
        String user_id;
        String comment;
        /**
         * Primitive flag that defaults to false. No method changes it together with like_count, so
         * setting one leaves the other as it was.
         */
        boolean fav;
        String like_count;

        public String getAvatar() {
            return avatar;
        }

        public String getComment() {
            return comment;
        }

        public String getComment_id() {
            return comment_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getLike_count() {
            return like_count;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUser_id() {
            return user_id;
        }

        public boolean isFav() {
            return fav;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setFav(boolean fav) {
            this.fav = fav;
        }

        public void setLike_count(String like_count) {
            this.like_count = like_count;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

}
