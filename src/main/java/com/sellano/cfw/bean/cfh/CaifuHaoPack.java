/*
 * Multi-type list item that holds one of three CFHMediaAuthList lists or a TabDataBean, chosen by
 * the item type given at construction; getItemType returns that type to the adapter. The
 * two-argument constructors store the payload in a field picked by the type. The setters can fill
 * any field whatever the type.
 */
package com.sellano.cfw.bean.cfh;

import com.sellano.cfw.bean.resp.TabDataBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CaifuHaoPack implements MultiItemEntity {

    public static final int ITEM_TYPE_NOTICE_MEDIA  = 1;
    public static final int ITEM_TYPE_PUBLIC_MEDIA  = 2;
    public static final int ITEM_TYPE_NEWS_TOP      = 3;
    public static final int ITEM_TYPE_RECOMMAND_MEDIA      = 4;
    //from my notice
    public static final int ITEM_TYPE_FROM_MY_NOTICE  = 5;

    //cfh_news_new
    public static final int ITEM_TYPE_NEWS_NEW  = 6;

    CFHMediaAuthList accoun_notice;
    CFHMediaAuthList accounts_login;

    CFHMediaAuthList list_recommand;

    TabDataBean ItemNewsNew;

    private int mItemType;

    public CaifuHaoPack() {

    }

    public CFHMediaAuthList getAccoun_notice() {
        return accoun_notice;
    }

    public CFHMediaAuthList getAccounts_login() {
        return accounts_login;
    }

    public TabDataBean getItemNewsNew() {
        return ItemNewsNew;
    }

    @Override
    public int getItemType() {
        return this.mItemType;
    }

    public CFHMediaAuthList getList_recommand() {
        return list_recommand;
    }

    public void setAccoun_notice(CFHMediaAuthList accoun_notice) {
        this.accoun_notice = accoun_notice;
    }

    public void setAccounts_login(CFHMediaAuthList accounts_login) {
        this.accounts_login = accounts_login;
    }

    public void setItemNewsNew(TabDataBean itemNewsNew) {
        ItemNewsNew = itemNewsNew;
    }

    public void setList_recommand(CFHMediaAuthList list_recommand) {
        this.list_recommand = list_recommand;
    }

    public CaifuHaoPack(int mItemType) {
        this.mItemType = mItemType;
    }


    /**
     * Routes the list by type. ITEM_TYPE_PUBLIC_MEDIA (2) stores it in accounts_login and
     * ITEM_TYPE_NOTICE_MEDIA (1) stores it in accoun_notice. Any other type,
     * ITEM_TYPE_RECOMMAND_MEDIA (4) included, keeps the type but drops the list, leaving all three
     * list fields null.
     */
    public CaifuHaoPack(int mItemType, CFHMediaAuthList list) {
        this.mItemType = mItemType;
        if (mItemType == ITEM_TYPE_PUBLIC_MEDIA) {
            accounts_login = list;
        } else if (mItemType == ITEM_TYPE_NOTICE_MEDIA) {
            accoun_notice = list;
        }
    }

    /**
     * Stores the TabDataBean whatever mItemType is; the type is not checked against
     * ITEM_TYPE_NEWS_NEW.
     */
    public CaifuHaoPack(int mItemType, TabDataBean newsNewList) {
        this.mItemType = mItemType;
        ItemNewsNew = newsNewList;
    }
}
