/*
 * Holds a data id, a tab type string and a follow flag as one value object, built either empty and
 * filled by setters or in one step by the three-argument constructor.
 */
package com.sellano.cfw.bean.event;

public class FollowStatusChangedEvent {

    /**
     * 操作的数据id
     */
    private String dataId;

    /**
     * tab类型
     * 用于判断在哪里跟着更新status
     */
    private String tabType;

    /**
     * 操作状态
     */
    private boolean follow;

    public FollowStatusChangedEvent() {
    }

    public boolean isFollow() {
        return follow;
    }

    public String getDataId() {
        return dataId;
    }

    public String getTabType() {
        return tabType;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    /**
     * Arguments follow field order: id, tab type, then flag; both leading arguments are String, so
     * swapping them still compiles.
     */
    public FollowStatusChangedEvent(String dataId, String tabType, boolean follow) {
        this.dataId = dataId;
        this.tabType = tabType;
        this.follow = follow;
    }
}
