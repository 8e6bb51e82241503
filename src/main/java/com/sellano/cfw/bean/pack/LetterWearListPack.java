/*
 * Wraps one row of a list that is either a section title or a VisualListResp data entry. The
 * constructor decides which, and getItemType returns that choice.
 */
package com.sellano.cfw.bean.pack;

import com.sellano.cfw.bean.resp.VisualListResp;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 回音壁列表数据包装
 */
public class LetterWearListPack implements MultiItemEntity {
    public static final int PAGE_TYPE_TITLE = 0;
    public static final int PAGE_TYPE_DATA = 1;

    private String title;

    private int mPageType;

    private VisualListResp.DataListBean data;

    public LetterWearListPack(String title) {
        this.mPageType = PAGE_TYPE_TITLE;
        this.title = title;
    }

    public LetterWearListPack(VisualListResp.DataListBean data) {
        this.mPageType = PAGE_TYPE_DATA;
        this.data = data;
    }

    public VisualListResp.DataListBean getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return mPageType;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the same value as getItemType.
     */
    public int getmPageType() {
        return mPageType;
    }

    public void setData(VisualListResp.DataListBean data) {
        this.data = data;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Changing mPageType switches the row's layout without clearing title or data.
     */
    public void setmPageType(int mPageType) {
        this.mPageType = mPageType;
    }
}
