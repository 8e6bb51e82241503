/*
 * Binds live broadcast list rows with the first image, a tag-prefixed title and the published
 * time. The row binding matches the special-topic list, except that null items are tolerated.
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

public class LiveListAdapter extends BaseQuickAdapter<TabDataBean, BaseViewHolder> {
    public LiveListAdapter() {
        super(R.layout.item_live_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabDataBean item) {
        // A null item binds nothing, so the recycled row keeps whatever it last showed.
        if (item != null) {
            String url = ApiHelper.firstImage(item);
            ImageLoader.loadImagePlaceholder(mContext, url, helper.getView(R.id.ivImg));
            CustomTagTextView tagTextView = helper.getView(R.id.tvTitle);
            tagTextView.setTagAndTitle(item.getNews_tag(), item.getTitle());
            helper.setText(R.id.tvDesc, item.getPublished_time());
            // The image view is removed from layout when the item has no image URL.
            helper.setGone(R.id.ivImg, !TextUtils.isEmpty(url));
        }
    }
}
