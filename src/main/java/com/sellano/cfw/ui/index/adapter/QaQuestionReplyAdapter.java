/*
 * Binds replies in a Q&A reply detail, with like and dislike counters whose icons and numbers
 * mirror the reply's own flags. Taps on either icon or either number come back through the
 * adapter's child click listener.
 */
package com.sellano.cfw.ui.index.adapter;

import app.common.ImageLoader;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.QaReplyDetailResp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class QaQuestionReplyAdapter extends BaseQuickAdapter<QaReplyDetailResp.CommentListBean, BaseViewHolder> {

    public QaQuestionReplyAdapter() {
        super(R.layout.item_qa_question_reply, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, QaReplyDetailResp.CommentListBean item) {
        ImageLoader.loadQaUserHeader(mContext, item.getAvatar(), helper.getView(R.id.ivUserHeader));
        helper.setText(R.id.tvNickname, item.getNickname());
        helper.setText(R.id.tvAnswer, item.getComment_info());
        helper.setText(R.id.tvTime, item.getCreate_time());
        // Negative counts are clamped to zero, so a like count of -1 displays as 0.
        helper.setText(R.id.tvLikeCount, String.valueOf(item.getLike_count() >= 0 ? item.getLike_count() : 0));
        helper.setText(R.id.tvDislikeCount, String.valueOf(item.getDislike_count() >= 0 ? item.getDislike_count() : 0));
        // Selection state is set on every bind because a recycled holder would otherwise keep the
        // previous reply's highlight.
        helper.getView(R.id.ivLike).setSelected(item.isLike_flag());
        helper.getView(R.id.tvLikeCount).setSelected(item.isLike_flag());
        helper.getView(R.id.ivDislike).setSelected(item.isDislike_flag());
        helper.getView(R.id.tvDislikeCount).setSelected(item.isDislike_flag());

        helper.addOnClickListener(R.id.tvLikeCount);
        helper.addOnClickListener(R.id.tvDislikeCount);
        helper.addOnClickListener(R.id.ivLike);
        helper.addOnClickListener(R.id.ivDislike);
    }
}
