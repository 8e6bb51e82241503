/*
 * Shows short-video covers: each row loads the item's first image as a cover thumbnail and reports
 * taps on it as an item-child click, leaving navigation to the listener.
 */
package com.sellano.cfw.ui.look.adapter;

import android.widget.ImageView;

import app.api.ApiHelper;
import app.common.ImageLoader;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.LookVideoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @description: 短视频
 */
public class MainLookAdapter extends BaseQuickAdapter<LookVideoBean, BaseViewHolder> {
    public MainLookAdapter() {
        super(R.layout.item_main_look);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookVideoBean item) {
        //封面
        ImageLoader.loadShortVideoCover(mContext, ApiHelper.firstImage(item), helper.getView(R.id.ivThumb));
        helper.addOnClickListener(R.id.ivThumb);
    }
}
