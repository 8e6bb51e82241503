/*
 * Wraps one row of a user home list as a header with account details, a content row with a news
 * bean, or a divider. The header constructor copies the account id, avatar, nickname and
 * description out of a response entry. The content constructor takes a bean and a divider flag,
 * and the int constructor covers divider rows. tabType is filled only through its setter.
 */
package com.sellano.cfw.bean.pack;

import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.bean.resp.UserHomeReportResp;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class UserHomeReportPack implements MultiItemEntity {
    //头部
    public static final int TYPE_HEADER = 1;
    //内容正文
    public static final int TYPE_CONTENT = 2;
    //分隔栏
    public static final int TYPE_DIVIDER = 3;

    private int itemType;

    //tab UI的类型
    private String tabType;

    private String accountId;
    private String avatar;
    private String nickname;
    private String accountDesc;

    private TabDataBean dataBean;

    private boolean hideDivider;

    /**
     * Leaves itemType at 0, which matches none of the three types, until setItemType is called.
     */
    public UserHomeReportPack() {
    }

    public UserHomeReportPack(int itemType) {
        this.itemType = itemType;
    }

    /**
     * dataListBean must not be null. Its four values are read once here, so later setter calls on
     * dataListBean do not update this row.
     */
    public UserHomeReportPack(UserHomeReportResp.DataListBean dataListBean) {
        this.itemType = TYPE_HEADER;
        this.accountId = dataListBean.getAccount_id();
        this.avatar = dataListBean.getAvatar();
        this.nickname = dataListBean.getNickname();
        this.accountDesc = dataListBean.getAccount_desc();
    }

    /**
     * Content rows keep the bean by reference; hideDivider is stored as given.
     */
    public UserHomeReportPack(TabDataBean tabDataBean, boolean hideDivider) {
        this.itemType = TYPE_CONTENT;
        this.dataBean = tabDataBean;
        this.hideDivider = hideDivider;
    }

    public String getAccountDesc() {
        return accountDesc;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAvatar() {
        return avatar;
    }

    public TabDataBean getDataBean() {
        return dataBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTabType() {
        return tabType;
    }

    public boolean isHideDivider() {
        return hideDivider;
    }

    public void setAccountDesc(String accountDesc) {
        this.accountDesc = accountDesc;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDataBean(TabDataBean dataBean) {
        this.dataBean = dataBean;
    }

    public void setHideDivider(boolean hideDivider) {
        this.hideDivider = hideDivider;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }
}
