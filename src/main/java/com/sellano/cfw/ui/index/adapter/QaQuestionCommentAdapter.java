/*
 * Binds comments under a Q&A question: the avatar through the Q&A-specific header loader, the
 * nickname, the reply text, and one combined like and comment count line.
 */
package com.sellano.cfw.ui.index.adapter;

import app.common.ImageLoader;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.QaQuestionDetailResp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class QaQuestionCommentAdapter extends BaseQuickAdapter<QaQuestionDetailResp.CommentListBean, BaseViewHolder> {

    public QaQuestionCommentAdapter() {
        super(R.layout.item_qa_question_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, QaQuestionDetailResp.CommentListBean item) {
        ImageLoader.loadQaUserHeader(mContext, item.getAvatar(), helper.getView(R.id.ivUserHeader));
        helper.setText(R.id.tvUserNickname, item.getNickname());
        helper.setText(R.id.tvContent, item.getReply_info());
        // Both counts go into one format string resource, so its placeholders must take the two
        // values in like-then-comment order.
        helper.setText(R.id.tvCount, mContext.getString(R.string.text_like_comment_count_format,
                item.getLike_count(), item.getComment_count()));
    }
}
