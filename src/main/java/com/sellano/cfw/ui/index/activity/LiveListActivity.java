/*
 * Live-news list on BaseRefreshListActivity whose category comes from the "page_type" intent
 * extra. onRefreshListInit adds RecyclerViewHelper's setup to the base list setup. initData reads
 * the page type before the first refresh, so every request, including the first, carries it.
 * buildDataPack wraps each searchList response together with its item count and list.
 */
package com.sellano.cfw.ui.index.activity;

import android.os.Bundle;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.resp.SearchListResp;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.base.BaseRefreshListActivity;
import com.sellano.cfw.ui.index.adapter.LiveListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.api.ApiClient;
import app.ui.RecyclerViewHelper;

public class LiveListActivity extends BaseRefreshListActivity<SearchListResp, TabDataBean> {

    /**
     * Stays null when the intent has no "page_type" extra, and is then sent as null.
     */
    private String pageType;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_list_title_back;
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.text_news_live);
    }

    @Override
    protected void onRefreshListInit() {
        super.onRefreshListInit();

        RecyclerViewHelper.setupRecyclerView(this, getRecyclerView());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Must be set before refresh(), since requestData reads it.
        pageType = getIntent().getStringExtra("page_type");
        refresh();
    }


    @Override
    public BaseQuickAdapter<TabDataBean, BaseViewHolder> createAdapter() {
        return new LiveListAdapter();
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        return new LiveListItemClickListener(this);
    }


    @Override
    public io.reactivex.Observable<RespData<SearchListResp>> requestData(int pageIndex, int pageSize) {
        // The second filter argument is always null on this screen; only the page type and paging
        // vary.
        return ApiClient.getService().searchList(pageType, null, pageIndex, pageSize);
    }

    @Override
    public RefreshListDataPack<TabDataBean> buildDataPack(boolean refresh, RespData<SearchListResp> searchListResp) {
        // Unlike the other list screens, this pack also carries the whole response object. A page
        // of 20 items gives a count of 20, and null data or a null list gives the empty pack.
        return searchListResp.getData() == null || searchListResp.getData().getData_list() == null
                ? RefreshListDataPack.init()
                : new RefreshListDataPack<TabDataBean>(searchListResp, searchListResp.getData().getData_list().size(), searchListResp.getData().getData_list());
    }

}
