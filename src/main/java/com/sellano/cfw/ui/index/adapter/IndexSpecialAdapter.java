/*
 * Binds special-topic news rows: the item's first image, its tag and title through
 * CustomTagTextView, and its published time as the description.
 */
package com.sellano.cfw.ui.index.adapter;

import android.text.TextUtils;

import app.api.ApiHelper;
import app.common.ImageLoader;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.view.CustomTagTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IndexSpecialAdapter extends BaseQuickAdapter<TabDataBean, BaseViewHolder> {

    public IndexSpecialAdapter() {
        super(R.layout.item_index_special);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabDataBean item) {
        String url = ApiHelper.firstImage(item);
        ImageLoader.loadImagePlaceholder(mContext, url, helper.getView(R.id.ivImg));
        CustomTagTextView tagTextView = helper.getView(R.id.tvTitle);
        tagTextView.setTagAndTitle(item.getNews_tag(), item.getTitle());
        helper.setText(R.id.tvDesc, item.getPublished_time());
        // The image view is removed from layout when firstImage yields a null or empty URL.
        helper.setGone(R.id.ivImg, !TextUtils.isEmpty(url));
    }
}
