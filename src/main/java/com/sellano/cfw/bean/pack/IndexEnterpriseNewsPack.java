/*
 * Wraps one enterprise news entry with a fixed layout type, which a multi-item adapter reads
 * through getItemType to pick the row layout.
 */
package com.sellano.cfw.bean.pack;

import com.sellano.cfw.bean.resp.TabDataBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 首页-企业新闻条目整理再包装
 */
public class IndexEnterpriseNewsPack implements MultiItemEntity {
    /**
     * These values equal NewsMultipleDataPack's TYPE_INFO_TEXT, TYPE_INFO_RIGHT_IMG_ONE and
     * TYPE_INFO_BOTTOM_IMG_ONE (50, 51, 52).
     */
    public static final int ITEM_TYPE_TEXT = 50;
    public static final int ITEM_TYPE_RIGHT_IMG = 51;
    public static final int ITEM_TYPE_BIG_IMG = 52;

    private int itemType;

    private TabDataBean dataBean;

    /**
     * The type is set only here and has no setter, so a row keeps its layout while its bean can
     * still be swapped.
     */
    public IndexEnterpriseNewsPack(int itemType, TabDataBean dataBean) {
        this.itemType = itemType;
        this.dataBean = dataBean;
    }

    public TabDataBean getDataBean() {
        return dataBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setDataBean(TabDataBean dataBean) {
        this.dataBean = dataBean;
    }
}
