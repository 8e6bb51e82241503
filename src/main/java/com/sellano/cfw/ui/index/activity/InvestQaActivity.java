/*
 * Paged Q&A list on BaseRefreshListActivity. initData turns the shared ivFunction title-bar slot
 * into a search button and then starts the first load. The ask-question button hands
 * InvestQaCommitRunnable to UserSession.runIfLoggedIn. requestData passes the base class's page
 * index and size straight to getQaList, and buildDataPack reports how many items each page
 * returned.
 */
package com.sellano.cfw.ui.index.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.resp.InvestQaListResp;
import com.sellano.cfw.ui.base.BaseRefreshListActivity;
import com.sellano.cfw.ui.index.adapter.InvestQaAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.api.ApiClient;
import app.common.UserSession;

public class InvestQaActivity extends BaseRefreshListActivity<InvestQaListResp, InvestQaListResp.DataListBean> {
    @BindView(R.id.ivFunction)
    ImageView ivFunction;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invest_qa;
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.text_invest_qa);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Replaces the slot's default icon and click behaviour at runtime, so the shared layout
        // needs no Q&A-specific button.
        ivFunction.setImageResource(R.drawable.search_cfh);
        ivFunction.setOnClickListener(new InvestQaSearchClickListener(this));

        refresh();
    }

    @Override
    public BaseQuickAdapter<InvestQaListResp.DataListBean, BaseViewHolder> createAdapter() {
        return new InvestQaAdapter();
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        return new InvestQaItemClickListener(this);
    }

    @OnClick(R.id.ivAskQuestion)
    protected void bindClickEvent(View view) {
        // Only ivAskQuestion is handled; a click from any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.ivAskQuestion:
                UserSession.runIfLoggedIn(this, new InvestQaCommitRunnable(this));
                break;
        }
    }

    @Override
    public io.reactivex.Observable<RespData<InvestQaListResp>> requestData(int pageIndex, int pageSize) {
        // The paging values come unchanged from the base class.
        return ApiClient.getService().getQaList(pageIndex, pageSize);
    }

    @Override
    public RefreshListDataPack<InvestQaListResp.DataListBean> buildDataPack(boolean refresh, RespData<InvestQaListResp> resp) {
        // A page of 10 items gives init(10, list), and an empty list gives init(0, list). Null
        // data or a null list gives the empty pack from init().
        return resp.getData() == null || resp.getData().getData_list() == null
                ? RefreshListDataPack.init()
                : RefreshListDataPack.init(resp.getData().getData_list().size(), resp.getData().getData_list());
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, InvestQaActivity.class));
    }
}
