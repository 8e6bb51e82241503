/*
 * Click handler shared by the avatar, user-info group and title of one stock-market banner page,
 * bound to that page's TabDataBean.
 */
package com.sellano.cfw.view;

import android.content.Context;
import android.view.View;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.sellano.cfw.ui.index.activity.UserHomeActivity;

class BannerUserClickListener implements View.OnClickListener {

    private final StockMarketBannerHolderCreator adapter;
    private final Context context;
    private final TabDataBean data;

    BannerUserClickListener(StockMarketBannerHolderCreator adapter, Context context, TabDataBean data) {
        this.adapter = adapter;
        this.context = context;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // The avatar and the user-info group both open the author's home page with account id and
        // follow type; the title opens the news detail; any other view id is ignored.
        switch (v.getId()) {
            case R.id.ivUserHeader:
            case R.id.viewGroupUserInfo:
                UserHomeActivity.start(context, data.getAccount_id(), data.getFollow_type());
                break;
            case R.id.tvTitle:
                NewsDetailActivity.startFromTab(context, data);
                break;
        }
    }
}
