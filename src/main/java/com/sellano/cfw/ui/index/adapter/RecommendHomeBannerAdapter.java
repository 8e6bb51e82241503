/*
 * Binds banner cards on the recommend home page: the first image, a tag-prefixed title, and two
 * badges chosen from the item's fields.
 */
package com.sellano.cfw.ui.index.adapter;

import android.widget.ImageView;

import app.api.ApiHelper;
import app.common.ImageLoader;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.view.CustomTagTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RecommendHomeBannerAdapter extends BaseQuickAdapter<TabDataBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, TabDataBean item) {
        // A null item binds nothing and the recycled card keeps its previous content.
        if (item != null) {
            String url = ApiHelper.firstImage(item);
            ImageView ivNewsImg = helper.getView(R.id.ivNewsImg);
            ImageLoader.loadObject(mContext, url, ivNewsImg);
            CustomTagTextView tagTextView = helper.getView(R.id.tvTitle);
            tagTextView.setTagAndTitle(item.getNews_tag(), item.getTitle());
            // The play badge shows only when news_type is 10; otherwise it is removed from layout.
            helper.setGone(R.id.ivPlay, item.getNews_type() == 10);
            // The ad tag shows when ApiHelper.isSpecialNews accepts the item.
            helper.setGone(R.id.tvAdTag, ApiHelper.isSpecialNews(item));
        }
    }

    protected RecommendHomeBannerAdapter() {
        super(0);
    }
}
