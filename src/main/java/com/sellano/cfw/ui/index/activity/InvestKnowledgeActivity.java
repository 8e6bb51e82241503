/*
 * Investment-knowledge list built on BaseRefreshListActivity, which drives loading through the
 * overridden hooks. createAdapter and createItemClickListener supply the row adapter and the click
 * handling. requestData fetches the items, and buildDataPack turns each response into the pack the
 * base list consumes. initRefreshList adds a fixed header above the rows, and initData starts the
 * first load once the base setup has run. start opens the screen with no extras.
 */
package com.sellano.cfw.ui.index.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.resp.InvestKnowledgeResp;
import com.sellano.cfw.ui.base.BaseRefreshListActivity;
import com.sellano.cfw.ui.index.adapter.InvestKnowledgeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellano.cfw.ui.index.activity.InvestKnowledgeItemClickListener;

import app.api.ApiClient;

public class InvestKnowledgeActivity extends BaseRefreshListActivity<InvestKnowledgeResp, InvestKnowledgeResp.DataListBean> {
    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_list_title_back;
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.text_word_cai_shang);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Called after super.initData so the base setup runs before the first load.
        refresh();
    }

    @Override
    public BaseQuickAdapter<InvestKnowledgeResp.DataListBean, BaseViewHolder> createAdapter() {
        return new InvestKnowledgeAdapter();
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        return new InvestKnowledgeItemClickListener(this);
    }

    @Override
    protected void initRefreshList() {
        super.initRefreshList();
        // Inflated with the RecyclerView as parent so it takes the list's layout params, but with
        // attachToRoot false because the adapter adds the header itself.
        View headerView = getLayoutInflater().inflate(R.layout.header_invest_knowledge, getRecyclerView(), false);
        adapter.setHeaderView(headerView);
    }

    @Override
    public io.reactivex.Observable<RespData<InvestKnowledgeResp>> requestData(int pageIndex, int pageSize) {
        // pageIndex and pageSize are ignored, so every call, first page or later, hits the same
        // unpaged endpoint.
        return ApiClient.getService().getInvestmentKnowledge();
    }

    @Override
    public RefreshListDataPack<InvestKnowledgeResp.DataListBean> buildDataPack(boolean refresh, RespData<InvestKnowledgeResp> resp) {
        // Null data or a null list gives the empty pack from init(). Otherwise the list is wrapped
        // with 0 as the first argument whatever its size, where InvestQaActivity passes the list
        // size instead.
        return resp.getData() == null || resp.getData().getData_list() == null
                ? RefreshListDataPack.init()
                : RefreshListDataPack.init(0, resp.getData().getData_list());
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, InvestKnowledgeActivity.class));
    }
}
