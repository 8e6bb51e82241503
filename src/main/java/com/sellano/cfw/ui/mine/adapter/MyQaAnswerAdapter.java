/*
 * Binds one of the user's answers per row: avatar, nickname, reply time and reply text, plus the
 * answered question's text taken from qa_info.
 */
package com.sellano.cfw.ui.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import app.common.ImageLoader;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.MyQaAnswerResp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyQaAnswerAdapter extends BaseQuickAdapter<MyQaAnswerResp.DataListBean, BaseViewHolder> {
    public MyQaAnswerAdapter() {
        super(R.layout.item_my_qa_answer, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyQaAnswerResp.DataListBean item) {
        ImageLoader.loadUrl(mContext, item.getAvatar(), holder.getView(R.id.ivUserHeader));

        holder.setText(R.id.tvName, item.getNickname());
        holder.setText(R.id.tvSourceSub, item.getReply_time());

        holder.setText(R.id.tvAnswer, item.getReply_info());

        holder.setText(R.id.tvQuestion, item.getQa_info());
        // The question line is removed from layout when qa_info is null or empty, so answers
        // without question text show only the answer.
        holder.setGone(R.id.tvQuestion, !TextUtils.isEmpty(item.getQa_info()));
    }
}
