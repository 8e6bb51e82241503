/*
 * Applies a like or dislike to the reply shown in QaQuestionReplyActivity once the server confirms
 * it. The change is made to the reply model and to its views. The like path updates the flag, the
 * selected state of three views, and the count text. The dislike path updates only its flag, its
 * icon and its count. The subscription is stored in likeDisposable.
 */
package com.sellano.cfw.ui.index.activity;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.ui.base.BaseActivity;

import app.net.callback.ApiObserver;
import io.reactivex.disposables.Disposable;

//点赞/踩
class QaQuestionReplyLikeObserver extends ApiObserver<RespData> {

    final QaQuestionReplyActivity activity;
    /**
     * like picks the like path when true and the dislike path when false.
     */
    final boolean like;
    /**
     * selected is the new state. True adds one to the count and false takes one away.
     */
    final boolean selected;

    QaQuestionReplyLikeObserver(QaQuestionReplyActivity activity, boolean like, boolean selected) {
        this.activity = activity;
        this.like = like;
        this.selected = selected;
    }

    @Override
    public BaseActivity activity() {
        return activity;
    }

    @Override
    protected void track(Disposable disposable) {
        super.track(disposable);
        activity.likeDisposable = disposable;
    }

    @Override
    public boolean onSuccess(RespData data) {
        // Nothing changes if the reply or the like icon is missing.
        if (activity.replyDetail != null && activity.ivLike != null) {
            if (like) {
                activity.replyDetail.setLike_flag(selected);
                activity.ivLike.setSelected(selected);
                activity.llLike.setSelected(selected);
                activity.tvLikeCount.setSelected(selected);
                // The count is changed locally, without fetching it again.
                activity.replyDetail.setLike_count(selected
                        ? activity.replyDetail.getLike_count() + 1
                        : activity.replyDetail.getLike_count() - 1);
                // The shown count is clamped at 0. A count of 0 that is unselected is stored as -1
                // but shown as 0. The selected state uses the text_i_like_format string.
                if (selected) {
                    activity.tvLikeCount.setText(activity.getString(R.string.text_i_like_format,
                            activity.replyDetail.getLike_count() >= 0 ? activity.replyDetail.getLike_count() : 0));
                } else {
                    activity.tvLikeCount.setText(activity.getString(R.string.text_like_format,
                            activity.replyDetail.getLike_count() >= 0 ? activity.replyDetail.getLike_count() : 0));
                }
            } else {
                // The dislike path sets no text, only the flag, the icon and the stored count.
                activity.replyDetail.setDislike_flag(selected);
                activity.ivDislike.setSelected(selected);
                activity.replyDetail.setDislike_count(selected
                        ? activity.replyDetail.getDislike_count() + 1
                        : activity.replyDetail.getDislike_count() - 1);
            }
        }
        return false;
    }
}
