/*
 * Paged screen for one answer to a question, with that answer's comments listed below it. initData
 * reads the "data_id" extra and calls refresh. Each response replaces replyDetail. On a refresh,
 * the header, like count and vote icons are rebuilt from it. Taps on the answer's votes, the
 * comment button and each comment's votes go through UserSession.runIfLoggedIn to task objects.
 * Those tasks lead to sendQaLike, sendCommentLike, showCommentDialog and submitApply, whose
 * observers receive this activity. likeDisposable gates all votes and applyDisposable gates
 * comment submission.
 */
package com.sellano.cfw.ui.index.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.local.EmptyLayoutBean;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.resp.QaReplyDetailResp;
import com.sellano.cfw.ui.base.BaseShareRefreshListActivity;
import com.sellano.cfw.ui.index.adapter.QaQuestionReplyAdapter;
import com.sellano.cfw.view.QaReplyDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.disposables.Disposable;

import app.api.ApiClient;
import app.common.ImageLoader;
import app.common.RxSchedulers;
import app.common.UserSession;
import app.ui.dialog.DensityUtil;
import app.ui.RecyclerViewHelper;

public class QaQuestionReplyActivity extends BaseShareRefreshListActivity<QaReplyDetailResp, QaReplyDetailResp.CommentListBean> {
    @BindView(R.id.ivFunction)
    ImageView ivFunction;

    @BindView(R.id.ivDislike)
    ImageView ivDislike;

    @BindView(R.id.ivLike)
    ImageView ivLike;

    @BindView(R.id.tvLikeCount)
    TextView tvLikeCount;

    @BindView(R.id.llLike)
    LinearLayout llLike;

    /**
     * Every click handler ignores taps while this is null, that is, before the first response.
     */
    QaReplyDetailResp replyDetail;

    @Override
    public BaseQuickAdapter<QaReplyDetailResp.CommentListBean, BaseViewHolder> createAdapter() {
        return new QaQuestionReplyAdapter();
    }

    @OnClick({R.id.ivDislike, R.id.llLike, R.id.tvApply})
    protected void bindClickEvent(View view) {
        switch (view.getId()) {
            case R.id.llLike:
                if (replyDetail != null) {
                    // Liking, disliking and commenting each run through runIfLoggedIn with a task
                    // object that receives this activity.
                    UserSession.runIfLoggedIn(this, new ReplyLikeTask(this));
                }
                break;

            case R.id.ivDislike:
                if (replyDetail != null) {
                    UserSession.runIfLoggedIn(this, new ReplyDislikeTask(this));
                }
                break;

            case R.id.tvApply:
                if (replyDetail != null) {
                    UserSession.runIfLoggedIn(this, new ReplyShowQuestionTask(this));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The comment dialog is dismissed before super.onDestroy so its window does not outlive
        // the activity.
        dismissDialog(commentDialog);
        super.onDestroy();
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.text_reply_detail);
    }

    @Override
    protected void setEmptyView() {
        RecyclerViewHelper.setEmptyView(adapter, getRecyclerView(), new EmptyLayoutBean(R.drawable.ic_none_comment, getString(R.string.text_none_qa_comment)), DensityUtil.dp2px(this, 240.0F));
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        // Clicks are handled on the item's child views only.
        adapter.setOnItemChildClickListener(new QaReplyChildClickListener(this));
        // The adapter must already exist when the base class calls this, because the child
        // listener is set on it here.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qa_question_apply;
    }

    /**
     * Null until initData reads the intent. requestData sends it with every page.
     */
    private String dataId;

    @Override
    protected void onDataReceived(boolean isRefresh, RespData<QaReplyDetailResp> data) {
        super.onDataReceived(isRefresh, data);
        // Overwritten on every page and with null data too, so the vote buttons can turn inert
        // after a page with no data.
        replyDetail = data.getData();
        if (isRefresh && data.getData() != null) {
            View header = getLayoutInflater().inflate(R.layout.header_qa_question_reply, getRecyclerView(), false);
            ((TextView) header.findViewById(R.id.tvTitle)).setText(data.getData().getQa_info());
            ((TextView) header.findViewById(R.id.tvViewAllAnswer)).setText(getString(R.string.text_view_all_answer, data.getData().getReply_count()));
            ((TextView) header.findViewById(R.id.tvReply)).setText(data.getData().getReply_info());
            ((TextView) header.findViewById(R.id.tvReplyTime)).setText(data.getData().getCreate_time());
            ((TextView) header.findViewById(R.id.tvCommentCount)).setText(getString(R.string.text_qa_comment_format, data.getData().getComment_count()));
            ImageLoader.loadUrlForActivity(this, data.getData().getAvatar(), ((ImageView) header.findViewById(R.id.ivUserHeader)));
            ((TextView) header.findViewById(R.id.tvUserNickname)).setText(data.getData().getNickname());
            adapter.setHeaderView(header);

            // Selected state mirrors the like flag. A negative like count is shown as 0; for
            // example, -1 displays 0.
            tvLikeCount.setSelected(replyDetail.isLike_flag());
            if (replyDetail.isLike_flag()) {
                // Liked and not-liked states use different format strings around the same clamped
                // count.
                tvLikeCount.setText(getString(R.string.text_i_like_format, replyDetail.getLike_count() >= 0 ? replyDetail.getLike_count() : 0));
            } else {
                tvLikeCount.setText(getString(R.string.text_like_format, replyDetail.getLike_count() >= 0 ? replyDetail.getLike_count() : 0));
            }
            ivLike.setSelected(replyDetail.isLike_flag());
            llLike.setSelected(replyDetail.isLike_flag());
            ivDislike.setSelected(replyDetail.isDislike_flag());

            // One listener instance handles all three header entry points.
            QaReplyClickListener listener = new QaReplyClickListener(this);
            header.findViewById(R.id.tvViewAllAnswer).setOnClickListener(listener);
            header.findViewById(R.id.ivViewAllAnswer).setOnClickListener(listener);
            header.findViewById(R.id.llIAsk).setOnClickListener(listener);
        }
    }

    public static void start(Context context, String replyId) {
        context.startActivity(new Intent(context, QaQuestionReplyActivity.class).putExtra("data_id", replyId));
    }

    @Override
    public io.reactivex.Observable<RespData<QaReplyDetailResp>> requestData(int page, int pageSize) {
        return ApiClient.getService().getQaReplyDetail(dataId, page, pageSize);
    }

    @Override
    public RefreshListDataPack<QaReplyDetailResp.CommentListBean> buildDataPack(boolean isRefresh, RespData<QaReplyDetailResp> data) {
        return (data.getData() != null && data.getData().getComment_list() != null) ?
                RefreshListDataPack.init(data.getData().getComment_list().size(), data.getData().getComment_list()) : RefreshListDataPack.init();
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        ivFunction.setImageResource(R.drawable.ic_share_black);
        int padding = DensityUtil.dp2px(this, 17.0F);
        ivFunction.setPadding(padding, padding, padding, padding);
        ivFunction.setOnClickListener(new QaReplyShareClickListener(this));
        dataId = getIntent().getStringExtra("data_id");
        refresh();
    }

    QaReplyDialog commentDialog;

    void showCommentDialog(QaReplyDetailResp replyDetailResp) {
        if (commentDialog == null) {
            // The dialog is built once, with the avatar and nickname of the first response passed
            // in. Later calls reuse it, so a newer replyDetailResp does not reach an existing
            // dialog.
            commentDialog = new QaReplyDialog(this, replyDetailResp.getAvatar(), replyDetailResp.getNickname(), new ReplyCommentSubmitListener(this, replyDetailResp), 200, R.string.tip_cfh_comment_words_beyond);
            // ReplyDialogCancelListener receives this activity and handles cancelling the dialog.
            commentDialog.setOnCancelListener(new ReplyDialogCancelListener(this));
        }
        // Repeated taps do not re-show a dialog that is already visible.
        if (!commentDialog.isShowing()) {
            commentDialog.show();
        }
    }

    /**
     * The answer and its comments share likeDisposable, so any pending vote blocks every other
     * vote until it ends.
     */
    Disposable likeDisposable;
    Disposable applyDisposable;

    void sendQaLike(String qaId, boolean isQa, boolean like) {
        if (!isNotDisposed(likeDisposable)) {
            // like picks "1" or "0" and isQa picks "like" or "dislike". For example, isQa=true and
            // like=false sends ("0", "like", qaId).
            ApiClient.getService().operateReplyComment(like ? "1" : "0", isQa ? "like" : "dislike", qaId)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new QaQuestionReplyLikeObserver(this, isQa, like));
        }
    }

    final void sendCommentLike(final int position, final QaReplyDetailResp.CommentListBean commentBean, final boolean isQa, final boolean like) {
        if (!isNotDisposed(likeDisposable)) {
            // Same request as sendQaLike but keyed by the comment id. The observer gets the
            // position and bean so it can update that one row.
            ApiClient.getService().operateReplyComment(like ? "1" : "0", isQa ? "like" : "dislike", commentBean.getComment_id())
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new ReplyVoteCallback(this, isQa, commentBean, like, position));
        }
    }

    void submitApply(String qaId, String phone, String content) {
        // Submission has its own gate, so a pending vote does not block a comment and a pending
        // comment does not block a vote.
        if (!isNotDisposed(applyDisposable)) {
            ApiClient.getService().postQaReplyComment(qaId, phone, content)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new ReplyRequestCallback(this));
        }
    }
}
