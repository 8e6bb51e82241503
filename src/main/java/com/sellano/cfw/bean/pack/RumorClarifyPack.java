/*
 * Wraps one row of a rumor list, either as an image, text or notice entry with its bean, or as a
 * section title that carries an api type and a divider flag. getItemType returns whichever type
 * the constructor or setItemType set.
 */
package com.sellano.cfw.bean.pack;

import com.sellano.cfw.bean.resp.TabDataBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 谣言粉碎机包装
 */
public class RumorClarifyPack implements MultiItemEntity {
    /**
     * TYPE_RUMOR_IMG is 0, the int default, so a row built with the no-argument constructor and
     * never given a type reports the image type.
     */
    public static final int TYPE_RUMOR_IMG = 0;
    public static final int ITEM_TYPE_TITLE = 1;
    public static final int TYPE_RUMOR_TEXT = 2;
    public static final int TYPE_RUMOR_NOTICE = 3;

    private int itemType;
    private String title;
    private String apiType;
    private boolean showDivider;

    private TabDataBean dataBean;

    public RumorClarifyPack() {
    }

    /**
     * Takes any item type; apiType stays null and showDivider stays false.
     */
    public RumorClarifyPack(int itemType, String title, TabDataBean dataBean) {
        this.itemType = itemType;
        this.title = title;
        this.dataBean = dataBean;
    }

    /**
     * Builds a title row; dataBean stays null.
     */
    public RumorClarifyPack(String title, String apiType, boolean showDivider) {
        this.itemType = ITEM_TYPE_TITLE;
        this.title = title;
        this.apiType = apiType;
        this.showDivider = showDivider;

    }

    public String getApiType() {
        return apiType;
    }

    public TabDataBean getDataBean() {
        return dataBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setApiType(String apiType) {
        this.apiType = apiType;
    }

    public void setDataBean(TabDataBean dataBean) {
        this.dataBean = dataBean;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
