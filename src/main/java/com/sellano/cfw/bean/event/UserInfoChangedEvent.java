/*
 * Reports which user-info field changed, as one int code from the INFO_TYPE set, which runs from
 * 11 to 15.
 */
package com.sellano.cfw.bean.event;

import androidx.annotation.IntDef;

public class UserInfoChangedEvent {

    public static final int INFO_TYPE_NICKNAME = 11;
    public static final int INFO_TYPE_AVATAR = 12;
    public static final int INFO_TYPE_GENDER = 13;
    public static final int INFO_TYPE_AREA = 14;
    public static final int INFO_TYPE_SIGNATURE = 15;


    /**
     * IntDef lets lint flag arguments outside these five codes; at runtime any int is accepted,
     * and the empty constructor leaves infoType at 0, which is none of them.
     */
    @IntDef(value = {INFO_TYPE_NICKNAME, INFO_TYPE_AVATAR, INFO_TYPE_GENDER, INFO_TYPE_AREA, INFO_TYPE_SIGNATURE})
    public @interface INFO_TYPE {
    }

    private @INFO_TYPE
    int infoType;

    public UserInfoChangedEvent() {

    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public UserInfoChangedEvent(@INFO_TYPE int infoType) {
        this.infoType = infoType;
    }
}
