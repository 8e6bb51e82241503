/*
 * Builds one news page per TabDataBean for a banner: the item's first image, a title with its news
 * tag, a play icon and an ad tag; a null item leaves the freshly inflated layout untouched.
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

public class BannerHolderCreator implements BannerViewHolder<TabDataBean> {

    @Override
    public View createView(Context context, int position, TabDataBean data) {
        final View theView = LayoutInflater.from(context).inflate(R.layout.item_index_recommend_banner_holder, null);
        if (data != null) {
            ImageLoader.loadImagePlaceholder(context, ApiHelper.firstImage(data), (ImageView) theView.findViewById(R.id.ivNewsImg));
            final CustomTagTextView tvTitle = (CustomTagTextView) theView.findViewById(R.id.tvTitle);
            // The play icon appears only when the news type is exactly 10.
            theView.findViewById(R.id.ivPlay).setVisibility(data.getNews_type() == 10 ? View.VISIBLE : View.GONE);
            // Ad tag visibility follows ApiHelper's special-news check, as on the ad page.
            theView.findViewById(R.id.tvAdTag).setVisibility(ApiHelper.isSpecialNews(data) ? View.VISIBLE : View.GONE);
            tvTitle.setTagAndTitle(data.getNews_tag(), data.getTitle());
        }
        return theView;
    }
}
