/*
 * Multi-type list item for the BaseRecyclerViewAdapterHelper library: getItemType returns the type
 * passed to the constructor. Its three CFHMediaAuth slots are filled afterwards through setters,
 * because no constructor sets them.
 */
package com.sellano.cfw.bean.cfh;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CaifuHaoMediaPack implements MultiItemEntity {

    /**
     * These values clash with CaifuHaoPack's constants of the same names: ITEM_TYPE_PUBLIC_MEDIA
     * is 1 here and 2 there, ITEM_TYPE_RECOMMAND_MEDIA is 2 here and 4 there, so compare only
     * against this class's constants.
     */
    public static final int ITEM_TYPE_PUBLIC_MEDIA  = 1;
    public static final int ITEM_TYPE_RECOMMAND_MEDIA  = 2;

    public static final int ITEM_TYPE_MY_NOTICE_MEDIA  = 4;

    CFHMediaAuthList.CFHMediaAuth media;
    CFHMediaAuthList.CFHMediaAuth recommand;

    CFHMediaAuthList.CFHMediaAuth media_notice;

    private int mItemType;

    /**
     * Leaves mItemType at 0, which matches none of the ITEM_TYPE constants.
     */
    public CaifuHaoMediaPack() {

    }

    @Override
    public int getItemType() {
        return this.mItemType;
    }


    public CFHMediaAuthList.CFHMediaAuth getMedia() {
        return media;
    }

    public CFHMediaAuthList.CFHMediaAuth getMedia_notice() {
        return media_notice;
    }

    public CFHMediaAuthList.CFHMediaAuth getRecommand() {
        return recommand;
    }

    public void setMedia(CFHMediaAuthList.CFHMediaAuth media) {
        this.media = media;
    }

    public void setMedia_notice(CFHMediaAuthList.CFHMediaAuth media_notice) {
        this.media_notice = media_notice;
    }

    public void setRecommand(CFHMediaAuthList.CFHMediaAuth recommand) {
        this.recommand = recommand;
    }

    public CaifuHaoMediaPack(int mItemType) {
        this.mItemType = mItemType;
    }
}
