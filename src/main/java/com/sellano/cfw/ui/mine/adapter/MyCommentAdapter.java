/*
 * Binds one of the user's comments per row: avatar, nickname, creation time, comment text, reply
 * text, and a thumbnail taken from the first entry of the image list.
 */
package com.sellano.cfw.ui.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import app.api.ApiHelper;
import app.common.ImageLoader;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.MyCommentResp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyCommentAdapter extends BaseQuickAdapter<MyCommentResp.DataListBean, BaseViewHolder> {
    public MyCommentAdapter() {
        super(R.layout.item_my_comment, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyCommentResp.DataListBean item) {
        ImageLoader.loadUrl(mContext, item.getAvatar(), holder.getView(R.id.ivUserHeader));
        ImageLoader.loadImagePlaceholder(mContext, ApiHelper.firstElement(item.getImage_list()), holder.getView(R.id.ivThumb));

        holder.setText(R.id.tvName, item.getNickname());
        holder.setText(R.id.tvSourceSub, item.getCreate_time());

        holder.setText(R.id.tvAnswer, item.getComment_info());

        holder.setText(R.id.tvQuestion, item.getReply_info());
        // The reply line is removed from layout when the reply is null or empty, since
        // TextUtils.isEmpty treats both as empty.
        holder.setGone(R.id.tvQuestion, !TextUtils.isEmpty(item.getReply_info()));

        // The thumbnail is shown only when the first image entry is non-empty; its load is still
        // requested earlier in every case.
        holder.setGone(R.id.ivThumb, !TextUtils.isEmpty(ApiHelper.firstElement(item.getImage_list())));
    }
}
