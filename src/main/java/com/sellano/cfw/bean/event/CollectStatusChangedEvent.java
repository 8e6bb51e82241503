/*
 * Carries one data id and its new collect flag as a plain value object; the no-argument
 * constructor leaves the id null and the flag false until the setters run.
 */
package com.sellano.cfw.bean.event;

public class CollectStatusChangedEvent {

    /**
     * 收藏的数据id
     */
    private String dataId;

    /**
     * 收藏状态
     */
    private boolean collect;

    public CollectStatusChangedEvent() {
    }

    public boolean isCollect() {
        return collect;
    }

    public String getDataId() {
        return dataId;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public CollectStatusChangedEvent(String dataId, boolean collect) {
        this.dataId = dataId;
        this.collect = collect;
    }
}
