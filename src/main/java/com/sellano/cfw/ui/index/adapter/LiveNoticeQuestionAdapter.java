/*
 * Binds the question list of a live notice: each row shows the asker's avatar, nickname, question
 * text and creation time straight from the response bean, and registers no click handling.
 */
package com.sellano.cfw.ui.index.adapter;

import app.common.ImageLoader;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.LiveQuestionListResp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiveNoticeQuestionAdapter extends BaseQuickAdapter<LiveQuestionListResp.DataListBean, BaseViewHolder> {

    public LiveNoticeQuestionAdapter() {
        super(R.layout.item_live_notice_question);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveQuestionListResp.DataListBean item) {
        ImageLoader.loadUrl(mContext, item.getAvatar(), helper.getView(R.id.ivUserHeader));
        helper.setText(R.id.tvName, item.getNickname());
        helper.setText(R.id.tvContent, item.getQuestion());
        helper.setText(R.id.tvTime, item.getCreate_time());
    }
}
