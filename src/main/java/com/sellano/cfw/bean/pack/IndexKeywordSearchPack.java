/*
 * Holds one row of a keyword search screen: a divider, a section title, or a data row that pairs
 * two hot-search entries side by side. The chosen constructor decides which fields are filled.
 * getItemType returns pageType, so the adapter picks the layout from it, and setPageType therefore
 * changes the layout rather than just a label.
 */
package com.sellano.cfw.bean.pack;

import com.sellano.cfw.bean.resp.IndexSearchKeywordResp.HotSearchBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class IndexKeywordSearchPack implements MultiItemEntity {
    /**
     * The divider (0), the titles (1, 2) and the data rows (3, 4) share one value space, so each
     * value must stay distinct for the adapter.
     */
    public static final int PAGE_TYPE_TITLE_DIVIDER = 0;
    public static final int PAGE_TYPE_TITLE_HISTORY = 1;
    public static final int PAGE_TYPE_TITLE_HOT = 2;
    public static final int PAGE_TYPE_DATA_HISTORY = 3;
    public static final int PAGE_TYPE_DATA_HOT = 4;

    private int pageType;

    private String title;

    private HotSearchBean leftBean;
    private HotSearchBean rightBean;
    private boolean hideDivider;

    /**
     * Fills only the type; title and both beans stay null, and hideDivider stays false.
     */
    public IndexKeywordSearchPack(int pageType) {
        this.pageType = pageType;
    }

    public IndexKeywordSearchPack(int pageType, String title) {
        this.pageType = pageType;
        this.title = title;
    }

    /**
     * leftBean and rightBean fill the two cells of one row; hideDivider is stored as given.
     */
    public IndexKeywordSearchPack(int pageType, HotSearchBean leftBean, HotSearchBean rightBean, boolean hideDivider) {
        this.pageType = pageType;
        this.leftBean = leftBean;
        this.rightBean = rightBean;
        this.hideDivider = hideDivider;
    }

    @Override
    public int getItemType() {
        return pageType;
    }

    public HotSearchBean getLeftBean() {
        return leftBean;
    }

    public int getPageType() {
        return pageType;
    }

    public HotSearchBean getRightBean() {
        return rightBean;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHideDivider() {
        return hideDivider;
    }

    public void setHideDivider(boolean hideDivider) {
        this.hideDivider = hideDivider;
    }

    public void setLeftBean(HotSearchBean leftBean) {
        this.leftBean = leftBean;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setRightBean(HotSearchBean rightBean) {
        this.rightBean = rightBean;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
