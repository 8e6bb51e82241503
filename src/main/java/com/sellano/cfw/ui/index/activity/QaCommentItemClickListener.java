/*
 * Opens the reply page for a tapped comment in QaQuestionDetailActivity. The item is read from the
 * activity's adapter at the clicked position, not from the adapter passed in. A null item is
 * ignored.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;

import com.sellano.cfw.bean.resp.QaQuestionDetailResp;
import com.chad.library.adapter.base.BaseQuickAdapter;

class QaCommentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final QaQuestionDetailActivity activity;

    QaCommentItemClickListener(QaQuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        QaQuestionDetailResp.CommentListBean item = (QaQuestionDetailResp.CommentListBean) activity.adapter.getItem(i);
        if (item != null) {
            QaQuestionReplyActivity.start(activity, item.getReply_id());
        }
    }
}
