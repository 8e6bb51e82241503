/*
 * Lists the questions for one live item, identified by the data_id argument that newInstance
 * stores and onCreate reads. Rows are LiveQuestionListResp.DataListBean entries shown by
 * LiveNoticeQuestionAdapter. The first load runs on first visibility, and rows get no tap
 * listener. The empty state shows a no-question image and text, sized to LiveNoticeActivity's
 * content height when hosted there.
 */
package com.sellano.cfw.ui.index.fragment;

import android.os.Bundle;
import android.view.View;

import app.api.ApiClient;
import app.ui.RecyclerViewHelper;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.local.EmptyLayoutBean;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.resp.LiveQuestionListResp;
import com.sellano.cfw.ui.base.BaseRefreshListFragment;
import com.sellano.cfw.ui.index.activity.LiveNoticeActivity;
import com.sellano.cfw.ui.index.adapter.LiveNoticeQuestionAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiveQuestionListFragment extends BaseRefreshListFragment<LiveQuestionListResp, LiveQuestionListResp.DataListBean> {
    /**
     * Null until onCreate reads it, or when the fragment has no arguments. It is sent unchanged in
     * the request.
     */
    private String dataId;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_list;
    }

    public static LiveQuestionListFragment newInstance(String dataId) {
        LiveQuestionListFragment fragment = new LiveQuestionListFragment();
        Bundle args = new Bundle();
        args.putString("data_id", dataId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public io.reactivex.Observable<RespData<LiveQuestionListResp>> requestData(int page, int pageSize) {
        // Page and pageSize are not sent, so each call asks for the same question list for dataId.
        return ApiClient.getService().getLiveQuestions(dataId);
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        refresh();
    }

    @Override
    public void setEmptyView() {
        // Follows the same host check as LiveNoticeListFragment, but with the no-question image
        // and string.
        if (getActivity() instanceof LiveNoticeActivity) {
            RecyclerViewHelper.setEmptyView(adapter, getRecyclerView(), new EmptyLayoutBean(
                    R.drawable.ic_none_question, getString(R.string.text_none_question)), ((LiveNoticeActivity) getActivity()).getContentHeight());
        } else {
            RecyclerViewHelper.setEmptyView(adapter, getRecyclerView(), new EmptyLayoutBean(
                    R.drawable.ic_none_question, getString(R.string.text_none_question)));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dataId = getArguments().getString("data_id");
        }
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        // No row tap listener is supplied for question rows.
        return null;
    }

    @Override
    public BaseQuickAdapter<LiveQuestionListResp.DataListBean, BaseViewHolder> createAdapter() {
        return new LiveNoticeQuestionAdapter();
    }

    @Override
    public RefreshListDataPack<LiveQuestionListResp.DataListBean> buildDataPack(boolean isRefresh, RespData<LiveQuestionListResp> resp) {
        // A missing data object or list gives the no-argument init pack. Otherwise the count
        // equals the list size; for example, 5 questions give a count of 5 with those 5 beans.
        if (resp.getData() != null && resp.getData().getData_list() != null) {
            return RefreshListDataPack.init(resp.getData().getData_list().size(),
                    resp.getData().getData_list());
        }
        return RefreshListDataPack.init();
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        super.initView(savedInstanceState, view);
    }
}
