/*
 * Binds one of the user's questions per row: avatar, nickname, question time and question text.
 * Unlike the answer adapter, the question line is never hidden, so it stays in layout even when
 * qa_info is empty.
 */
package com.sellano.cfw.ui.mine.adapter;

import android.widget.ImageView;

import app.common.ImageLoader;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.MyQaQuestionResp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyQaQuestionAdapter extends BaseQuickAdapter<MyQaQuestionResp.DataListBean, BaseViewHolder> {
    public MyQaQuestionAdapter() {
        super(R.layout.item_my_qa_question, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyQaQuestionResp.DataListBean item) {
        ImageLoader.loadUrl(mContext, item.getAvatar(), holder.getView(R.id.ivUserHeader));

        holder.setText(R.id.tvName, item.getNickname());
        holder.setText(R.id.tvSourceSub, item.getQuestion_time());

        holder.setText(R.id.tvQuestion, item.getQa_info());
    }
}
