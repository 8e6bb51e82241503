/*
 * Shows a paged, pull-to-refresh list of news rows for one data id and picks one of two endpoints
 * by page type. newInstance stores the data id and page type in the arguments, onCreate copies
 * them into fields, and requestData uses them for every page. The base list fragment turns each
 * response into rows for NewsMultipleLayoutAdapter through PackMapper.toNewsPacksPlain. Loading
 * begins the first time the fragment is visible.
 */
package com.sellano.cfw.ui.index.fragment;

import android.os.Bundle;
import android.view.View;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.pack.NewsMultipleDataPack;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.resp.IndexSearchResp;
import com.sellano.cfw.ui.base.BaseRefreshListFragment;
import com.sellano.cfw.ui.common.adapter.NewsMultipleLayoutAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.api.ApiClient;
import app.common.PackMapper;
import app.ui.RecyclerViewHelper;

public class IndexNewsListFragment extends BaseRefreshListFragment<IndexSearchResp, NewsMultipleDataPack> {
    /**
     * Package-private, unlike dataId, so classes in this package can read it. It is set only from
     * the arguments in onCreate.
     */
    String pageType;
    private String dataId;

    public static IndexNewsListFragment newInstance(String dataId, String pageType) {
        IndexNewsListFragment fragment = new IndexNewsListFragment();
        Bundle args = new Bundle();
        args.putString("data_id", dataId);
        args.putString("page_type", pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dataId = getArguments().getString("data_id");
            pageType = getArguments().getString("page_type");
        }
    }

    @Override
    public void setEmptyView() {
        // Installs the layout from createDefaultEmptyLayout as the adapter's empty view through
        // RecyclerViewHelper.
        RecyclerViewHelper.setEmptyView(adapter, getRecyclerView(), createDefaultEmptyLayout());
    }

    @Override
    public io.reactivex.Observable<RespData<IndexSearchResp>> requestData(int pageNum, int pageSize) {
        // Only the exact string "column" takes the first endpoint; null or any other value uses
        // getAccountList.
        if ("column".equals(pageType)) {
            return ApiClient.getService().searchIndex(dataId, null, pageNum, pageSize);
        } else {
            return ApiClient.getPlainService().getAccountList(dataId, pageNum, pageSize);
        }
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        return new ColumnItemClickListener(this);
    }

    @Override
    public BaseQuickAdapter<NewsMultipleDataPack, BaseViewHolder> createAdapter() {
        return new NewsMultipleLayoutAdapter<>(false, true);
    }

    @Override
    public RefreshListDataPack<NewsMultipleDataPack> buildDataPack(boolean isFirst, RespData<IndexSearchResp> resp) {
        // Missing data or a missing list gives an empty pack. Otherwise the count is the raw list
        // size, and PackMapper builds the rows from the whole response data object, not just the
        // list.
        if (resp.getData() == null || resp.getData().getData_list() == null) {
            return RefreshListDataPack.init();
        }
        return RefreshListDataPack.init(resp.getData().getData_list().size(), PackMapper.toNewsPacksPlain(resp.getData()));
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // No request is made before the fragment is first shown; this call loads the first page.
        refresh();
    }
}
