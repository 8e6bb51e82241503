/*
 * Binds recommended video thumbnails: the first image is loaded through
 * ImageLoader.loadImagePlaceholder, and the title carries its news tag through CustomTagTextView.
 * The data list is supplied at construction.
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

import java.util.List;

public class RecommendVideoAdapter extends BaseQuickAdapter<TabDataBean, BaseViewHolder> {

    public RecommendVideoAdapter(List<TabDataBean> data) {
        super(R.layout.item_recommend_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabDataBean item) {
        // Null items are skipped, so the row keeps its previous content.
        if (item != null) {
            String url = ApiHelper.firstImage(item);
            ImageView ivSmallImg = helper.getView(R.id.ivThumb);
            ImageLoader.loadImagePlaceholder(mContext, url, ivSmallImg);
            CustomTagTextView tagTextView = helper.getView(R.id.tvTitle);
            tagTextView.setTagAndTitle(item.getNews_tag(), item.getTitle());
        }
    }
}
