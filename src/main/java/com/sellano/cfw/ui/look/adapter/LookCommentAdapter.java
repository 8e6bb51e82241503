/*
 * Binds each comment row: the avatar is loaded from the item's URL into the header image, and
 * nickname, content and creation time are set as text exactly as the item holds them.
 */
package com.sellano.cfw.ui.look.adapter;

import android.widget.ImageView;

import app.common.ImageLoader;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.LookCommentResp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @description: 看点评论adapter
 */
public class LookCommentAdapter extends BaseQuickAdapter<LookCommentResp.DataListBean, BaseViewHolder> {

    public LookCommentAdapter() {
        super(R.layout.item_look_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookCommentResp.DataListBean item) {
        ImageLoader.loadUrl(mContext, item.getAvatar(), helper.getView(R.id.ivUserHeader));
        helper.setText(R.id.tvNickname, item.getNickname());
        helper.setText(R.id.tvComment, item.getContent());
        helper.setText(R.id.tvTime, item.getCreate_time());
    }
}
