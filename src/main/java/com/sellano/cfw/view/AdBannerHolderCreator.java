/*
 * Builds one advertisement page per TabDataBean for a banner; the layout is inflated without a
 * parent, and a null item yields the bare layout with no image or tag set.
 */
package com.sellano.cfw.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.ms.banner.holder.BannerViewHolder;
import app.api.ApiHelper;
import app.common.ImageLoader;

public class AdBannerHolderCreator implements BannerViewHolder<TabDataBean> {

    @Override
    public View createView(Context context, int position, TabDataBean data) {
        final View v = LayoutInflater.from(context).inflate(R.layout.item_index_recommend_ad, null);
        if (data != null) {
            // Shows the item's first image, or the banner placeholder drawable as fallback.
            ImageLoader.loadObjectWithFallback(context, ApiHelper.firstImage(data), (ImageView) v.findViewById(R.id.ivAdImg), R.drawable.ic_img_placeholder_banner);
            v.findViewById(R.id.tvAdTag).setVisibility(ApiHelper.isSpecialNews(data) ? View.VISIBLE : View.GONE);
        }
        return v;
    }
}
