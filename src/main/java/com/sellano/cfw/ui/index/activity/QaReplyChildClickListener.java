/*
 * Handles taps on a comment row's vote views. It looks up the comment at the tapped position and
 * sends like or dislike taps through UserSession.runIfLoggedIn to a runnable holding this
 * listener, the position and the comment.
 */
package com.sellano.cfw.ui.index.activity;

import android.view.View;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.resp.QaReplyDetailResp;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.common.UserSession;

class QaReplyChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final QaQuestionReplyActivity activity;

    QaReplyChildClickListener(QaQuestionReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the activity's adapter, not the adapter argument. A position with
        // no item gives null and is ignored.
        final QaReplyDetailResp.CommentListBean commentBean = (QaReplyDetailResp.CommentListBean) activity.adapter.getItem(position);
        if (commentBean != null) {
            switch (view.getId()) {
                // The count text and the icon trigger the same action, both for likes and for
                // dislikes.
                case R.id.tvLikeCount:
                case R.id.ivLike:
                    UserSession.runIfLoggedIn(activity, new ReplyLikeRunnable(this, position, commentBean));
                    break;

                case R.id.tvDislikeCount:
                case R.id.ivDislike:
                    UserSession.runIfLoggedIn(activity, new ReplyDislikeRunnable(this, position, commentBean));
                    break;
            }
        }
    }
}
