/*
 * Loads a paged list of search results for one page type and shows them through IndexVideoAdapter.
 * The page type comes from the "page_type" argument read in onCreate, and each page request sends
 * it to searchIndex. buildDataPack turns each response into the list pack that the base refresh
 * fragment consumes. Loading starts the first time the fragment becomes visible.
 */
package com.sellano.cfw.ui.common.fragment;

import android.os.Bundle;

import app.api.ApiClient;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.resp.IndexSearchResp;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.base.BaseRefreshListFragment;
import com.sellano.cfw.ui.index.adapter.IndexVideoAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IndexVideoFragment extends BaseRefreshListFragment<IndexSearchResp, TabDataBean> {


    /**
     * Null when the fragment has no arguments; in that case it is passed to the request unchanged.
     */
    private String pageType;

    public static IndexVideoFragment newInstance(String page_type) {
        IndexVideoFragment fragment = new IndexVideoFragment();
        Bundle args = new Bundle();
        args.putString("page_type", page_type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public io.reactivex.Observable<RespData<IndexSearchResp>> requestData(int page, int pageSize) {
        // Only the page type and the paging values vary between requests; the second argument is
        // always an empty string.
        return ApiClient.getService().searchIndex(pageType,"",page,pageSize);

    }


    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageType = getArguments().getString("page_type");

        }
    }


    @Override
    public BaseQuickAdapter<TabDataBean, BaseViewHolder> createAdapter() {
        return new IndexVideoAdapter();
    }


    @Override
    public RefreshListDataPack<TabDataBean> buildDataPack(boolean isRefresh, RespData<IndexSearchResp> data) {
        // A missing body or list yields the empty initial pack instead of failing on the size
        // call. Otherwise the count is the list size, so a page of 10 items gives a count of 10.
        if (data.getData() == null || data.getData().getData_list() == null)
            return RefreshListDataPack.init();

        return new RefreshListDataPack<>(data.getData().getData_list().size(), data.getData().getData_list());
    }


    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_video;
    }


}
