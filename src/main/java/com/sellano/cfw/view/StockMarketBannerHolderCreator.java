/*
 * Builds one stock-market banner page per TabDataBean: the author's avatar, nickname and account
 * description above the item's title. A single BannerUserClickListener bound to the item serves
 * the avatar, user-info group and title; a null item returns the inflated layout with no content
 * or listeners.
 */
package com.sellano.cfw.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.ms.banner.holder.BannerViewHolder;
import app.common.ImageLoader;

public class StockMarketBannerHolderCreator implements BannerViewHolder<TabDataBean> {

    @Override
    public View createView(Context context, int position, TabDataBean data) {
        final View v = LayoutInflater.from(context).inflate(R.layout.item_recommend_stock_market_banner_holder, null);
        if (data != null) {
            ImageLoader.loadUrl(context, data.getAvatar(), (ImageView) v.findViewById(R.id.ivUserHeader));
            final TextView tvAccount = (TextView) v.findViewById(R.id.tvName);
            tvAccount.setText(data.getNickname());
            final TextView tvSourceSub = v.findViewById(R.id.tvSourceSub);
            tvSourceSub.setText(data.getAccount_desc());
            // The description line is removed from layout when the description is null or empty.
            tvSourceSub.setVisibility(!TextUtils.isEmpty(data.getAccount_desc()) ? View.VISIBLE : View.GONE);
            ((TextView)v.findViewById(R.id.tvTitle)).setText(data.getTitle());
            // One listener per page, since it carries that page's data to all three click targets.
            final BannerUserClickListener userClickListener = new BannerUserClickListener(this, context, data);
            v.findViewById(R.id.ivUserHeader).setOnClickListener(userClickListener);
            v.findViewById(R.id.viewGroupUserInfo).setOnClickListener(userClickListener);
            v.findViewById(R.id.tvTitle).setOnClickListener(userClickListener);
        }
        return v;
    }

}
