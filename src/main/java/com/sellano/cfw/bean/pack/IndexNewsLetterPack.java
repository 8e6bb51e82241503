/*
 * Wraps one row of a newsletter list. A row is either a date header holding two title strings or a
 * content row holding one news bean. Each argument constructor fixes the type it fills, so the
 * header fields and the content fields are never set together by a constructor.
 */
package com.sellano.cfw.bean.pack;

import com.sellano.cfw.bean.resp.TabDataBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 首页 - 信投快讯再包装
 */
public class IndexNewsLetterPack implements MultiItemEntity {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_CONTENT = 2;

    private int mItemType;

    private String titleTime;
    private String titleDay;

    private TabDataBean dataBean;

    /**
     * Leaves mItemType at 0, which matches neither TYPE_HEADER (1) nor TYPE_CONTENT (2), until
     * setItemType is called.
     */
    public IndexNewsLetterPack() {
    }

    public IndexNewsLetterPack(String titleTime, String titleDay) {
        this.mItemType = TYPE_HEADER;
        this.titleTime = titleTime;
        this.titleDay = titleDay;
    }

    public IndexNewsLetterPack(TabDataBean dataBean) {
        this.mItemType = TYPE_CONTENT;
        this.dataBean = dataBean;
    }

    public TabDataBean getDataBean() {
        return dataBean;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }

    public String getTitleDay() {
        return titleDay;
    }

    public String getTitleTime() {
        return titleTime;
    }

    public void setDataBean(TabDataBean dataBean) {
        this.dataBean = dataBean;
    }

    public void setItemType(int mItemType) {
        this.mItemType = mItemType;
    }

    public void setTitleDay(String titleDay) {
        this.titleDay = titleDay;
    }

    public void setTitleTime(String titleTime) {
        this.titleTime = titleTime;
    }
}
