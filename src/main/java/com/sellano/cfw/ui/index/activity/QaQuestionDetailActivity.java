package com.sellano.cfw.ui.index.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.local.EmptyLayoutBean;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.resp.QaQuestionDetailResp;
import com.sellano.cfw.ui.base.BaseShareRefreshListActivity;
import com.sellano.cfw.ui.index.adapter.QaQuestionCommentAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.api.ApiClient;
import app.ui.dialog.DensityUtil;
import app.ui.RecyclerViewHelper;

public class QaQuestionDetailActivity extends BaseShareRefreshListActivity<QaQuestionDetailResp, QaQuestionDetailResp.CommentListBean> {
    @BindView(R.id.ivFunction)
    ImageView ivFunction;
    /**
     * Replaced on every page load, including later pages and responses whose data is null.
     */
    QaQuestionDetailResp detailResp;

    @Override
    public BaseQuickAdapter<QaQuestionDetailResp.CommentListBean, BaseViewHolder> createAdapter() {
        return new QaQuestionCommentAdapter();
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.text_question_detail);
    }

    @Override
    protected void setEmptyView() {
        // The empty view pairs the no-reply icon and text with a 240dp size value converted to
        // pixels for this screen.
        RecyclerViewHelper.setEmptyView(adapter, getRecyclerView(), new EmptyLayoutBean(R.drawable.ic_none_reply, getString(R.string.text_none_qa_reply)), DensityUtil.dp2px(this, 240.0F));
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        // Item clicks are handled by QaCommentItemClickListener, which receives this activity.
        return new QaCommentItemClickListener(this);
    }

    public static void start(Context context, String qaId) {
        // The id goes under "data_id", the same key initData reads back.
        context.startActivity(new Intent(context, QaQuestionDetailActivity.class).putExtra("data_id", qaId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qa_question_detail;
    }

    /**
     * Null until initData reads the intent, so requests are only valid after that.
     */
    private String dataId;

    @Override
    protected void onDataReceived(boolean isRefresh, RespData<QaQuestionDetailResp> data) {
        super.onDataReceived(isRefresh, data);
        detailResp = data.getData();
        // The header is built only on a refresh with data, so later pages keep the existing
        // header.
        if (isRefresh && data.getData() != null) {
            View header = getLayoutInflater().inflate(R.layout.header_qa_question_detail, getRecyclerView(), false);
            ((TextView) header.findViewById(R.id.tvTitle)).setText(data.getData().getQa_info());
            ((TextView) header.findViewById(R.id.tvCommentCount)).setText(getString(R.string.text_qa_wonderful_answer_format, data.getData().getReply_count()));
            header.findViewById(R.id.llIAsk).setOnClickListener(new QaDetailClickListener(this, data));
            adapter.setHeaderView(header);
        }
    }

    @Override
    public io.reactivex.Observable<RespData<QaQuestionDetailResp>> requestData(int page, int pageSize) {
        return ApiClient.getService().getQaDetail(dataId, page, pageSize);
    }

    @Override
    public RefreshListDataPack<QaQuestionDetailResp.CommentListBean> buildDataPack(boolean isRefresh, RespData<QaQuestionDetailResp> data) {
        // The pack size is the comment list's size; for example, 10 comments give init(10, list).
        // Null data or a null list gives the no-argument init().
        return (data.getData() != null && data.getData().getComment_list() != null) ?
                RefreshListDataPack.init(data.getData().getComment_list().size(), data.getData().getComment_list()) : RefreshListDataPack.init();
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        ivFunction.setImageResource(R.drawable.ic_share_black);
        // 17dp of padding on every side shrinks the share icon inside its touch area.
        int padding = DensityUtil.dp2px(this, 17.0F);
        ivFunction.setPadding(padding, padding, padding, padding);
        ivFunction.setOnClickListener(new QaShareClickListener(this));
        // The id must be read before refresh(), because requestData sends it with the first page.
        dataId = getIntent().getStringExtra("data_id");
        refresh();
    }
}
