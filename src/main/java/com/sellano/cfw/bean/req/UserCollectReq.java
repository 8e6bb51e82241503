/*
 * Mutable holder for a collect request: an id, an int type flag and a first_type String, set by
 * setters or all at once by the three-argument constructor.
 */
package com.sellano.cfw.bean.req;

import com.sellano.cfw.bean.BaseHttpData;

public class UserCollectReq extends BaseHttpData {
    private String id;//唯一id
    /**
     * Primitive int, so it defaults to 0, the not-collected value, when never set.
     */
    private int type;//0： 未收藏 1； 已收藏
    private String first_type;//走势开启类型

    public UserCollectReq() {
    }

    public String getFirst_type() {
        return first_type;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setFirst_type(String first_type) {
        this.first_type = first_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public UserCollectReq(String id, int type, String first_type) {
        this.id = id;
        this.type = type;
        this.first_type = first_type;
    }
}
