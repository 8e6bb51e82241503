/*
 * Holds one video's detail record as a BaseHttpData bean: descriptive strings, two booleans for
 * like and share state, a look-video flag with its URL object, the playable formats and a list of
 * recommended entries. Every accessor just stores or returns its field with no checks or
 * conversions. The lists and the URL object are kept by reference, so the object a caller passes
 * to a setter is the same one later returned. Unlike TabDataBean, share_forbid is a boolean here.
 */
package com.sellano.cfw.bean.resp;

import com.sellano.cfw.bean.BaseHttpData;

import java.util.List;

public class VideoDetailResp extends BaseHttpData {

    private String avatar;
    /**
     * biandao and houqi are plain strings with no logic attached; they pass through unchanged like
     * the other text fields.
     */
    private String biandao;
    private String content;
    private String cover_image;
    private String first_name;
    private String first_type;
    private String houqi;
    private String id;
    private boolean like_status;
    /**
     * Set apart from look_video_url. Nothing here ties the two, so a true flag with a null URL is
     * accepted.
     */
    private boolean look_video_flag;

    /**
     * Typed as the URL bean nested in LookVideoBean; it is null until setLook_video_url runs.
     */
    private LookVideoBean.LookVideoUrlBean look_video_url;

    private String keyword;

    private String published_time;
    /**
     * Entries of RecommendListBean, each pointing at another video by video_id. The list itself is
     * null until set.
     */
    private List<RecommendListBean> recommend_list;
    private String second_name;
    private String second_type;
    /**
     * A boolean here, where TabDataBean keeps share_forbid as a string. An unset value reads as
     * false.
     */
    private boolean share_forbid;
    private String source;
    private String title;

    /**
     * Returns the flag as stored, or false if no value was ever set.
     */
    public boolean isLook_video_flag() {
        return look_video_flag;
    }

    public LookVideoBean.LookVideoUrlBean getLook_video_url() {
        return look_video_url;
    }

    public void setLook_video_flag(boolean look_video_flag) {
        this.look_video_flag = look_video_flag;
    }

    public void setLook_video_url(LookVideoBean.LookVideoUrlBean look_video_url) {
        this.look_video_url = look_video_url;
    }

    /**
     * Declared after the look-video accessors but stored like every other field. It uses the same
     * FormatsBean from IndexVideoResp.DataListBean as TabDataBean's video_list.
     */
    private List<IndexVideoResp.DataListBean.FormatsBean> video_list;

    public String getAvatar() {
        return avatar;
    }

    public String getBiandao() {
        return biandao;
    }

    public String getContent() {
        return content;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getFirst_type() {
        return first_type;
    }

    public String getHouqi() {
        return houqi;
    }

    public String getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getPublished_time() {
        return published_time;
    }

    public List<RecommendListBean> getRecommend_list() {
        return recommend_list;
    }

    public String getSecond_name() {
        return second_name;
    }

    public String getSecond_type() {
        return second_type;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public List<IndexVideoResp.DataListBean.FormatsBean> getVideo_list() {
        return video_list;
    }

    public boolean isLike_status() {
        return like_status;
    }

    public boolean isShare_forbid() {
        return share_forbid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBiandao(String biandao) {
        this.biandao = biandao;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setFirst_type(String first_type) {
        this.first_type = first_type;
    }

    public void setHouqi(String houqi) {
        this.houqi = houqi;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLike_status(boolean like_status) {
        this.like_status = like_status;
    }


    public void setPublished_time(String published_time) {
        this.published_time = published_time;
    }

    public void setRecommend_list(List<RecommendListBean> recommend_list) {
        this.recommend_list = recommend_list;
    }

    public void setSecond_name(String second_name) {
        this.second_name = second_name;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo_list(List<IndexVideoResp.DataListBean.FormatsBean> video_list) {
        this.video_list = video_list;
    }

    /**
     * A slim summary of another video: only cover, time, source, title and video_id, with none of
     * the detail fields of the enclosing class.
     */
    public static class RecommendListBean {
        /**
         * cover_image : string
         * published_time : string
         * source : string
         * title : string
         * video_id : string
         */

        private String cover_image;
        private String published_time;
        private String source;
        private String title;
        /**
         * The only link from a recommended entry to another video. Nothing here checks that it is
         * non-null or that it differs from the enclosing id.
         */
        private String video_id;

        public String getCover_image() {
            return cover_image;
        }

        public String getPublished_time() {
            return published_time;
        }

        public String getSource() {
            return source;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public void setPublished_time(String published_time) {
            this.published_time = published_time;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }
    }

}
