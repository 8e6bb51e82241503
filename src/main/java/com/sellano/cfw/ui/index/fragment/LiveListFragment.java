/*
 * Shows a paged, pull-to-refresh list of live entries that searchList fetches for one page type,
 * the same request EnterpriseNewsListFragment makes. The page type passes through the arguments
 * into onCreate, and the first page loads when the fragment is first visible. Unlike the
 * enterprise list, the rows need no wrapping: the response's TabDataBean list goes to
 * LiveListAdapter as it is.
 */
package com.sellano.cfw.ui.index.fragment;

import android.os.Bundle;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.resp.SearchListResp;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.base.BaseRefreshListFragment;
import com.sellano.cfw.ui.index.adapter.LiveListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.api.ApiClient;
import app.ui.RecyclerViewHelper;

public class LiveListFragment extends BaseRefreshListFragment<SearchListResp, TabDataBean> {
    private String pageType;

    public static LiveListFragment newInstance(String pageType) {
        LiveListFragment fragment = new LiveListFragment();
        Bundle args = new Bundle();
        args.putString("page_type", pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageType = getArguments().getString("page_type");
        }
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        refresh();
    }

    @Override
    protected void onRefreshListInit() {
        super.onRefreshListInit();
        // Skipped while the fragment is detached, since the divider needs a Context.
        if (getContext() != null) {
            RecyclerViewHelper.addDivider(getContext(), getRecyclerView());
        }
    }

    @Override
    public io.reactivex.Observable<RespData<SearchListResp>> requestData(int pageNum, int pageSize) {
        return ApiClient.getService().searchList(pageType, null, pageNum, pageSize);
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        return new LiveItemClickListener(this);
    }

    @Override
    public BaseQuickAdapter<TabDataBean, BaseViewHolder> createAdapter() {
        return new LiveListAdapter();
    }

    @Override
    public RefreshListDataPack<TabDataBean> buildDataPack(boolean isFirst, RespData<SearchListResp> resp) {
        // Missing data or a missing list gives an empty pack. Otherwise the count and the rows
        // both come from the same response list.
        if (resp.getData() == null || resp.getData().getData_list() == null) {
            return RefreshListDataPack.init();
        }
        return new RefreshListDataPack<>(resp, resp.getData().getData_list().size(), resp.getData().getData_list());
    }
}
