/*
 * Paged list of special entries, fetched with searchList using a fixed id and an empty keyword,
 * and shown through IndexSpecialAdapter as TabDataBean rows. The first refresh runs on first
 * visibility, and row taps open the entry through SpecialItemClickListener.
 */
package com.sellano.cfw.ui.index.fragment;

import android.os.Bundle;

import app.api.ApiClient;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.resp.SearchListResp;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.base.BaseRefreshListFragment;
import com.sellano.cfw.ui.index.adapter.IndexSpecialAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SpecialListFragment extends BaseRefreshListFragment<SearchListResp, TabDataBean> {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_list;
    }

    public static SpecialListFragment newInstance() {
        SpecialListFragment fragment = new SpecialListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        refresh();
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        return new SpecialItemClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public BaseQuickAdapter<TabDataBean, BaseViewHolder> createAdapter() {
        return new IndexSpecialAdapter();
    }

    @Override
    public io.reactivex.Observable<RespData<SearchListResp>> requestData(int page, int pageSize) {
        // Page and pageSize pass through unchanged. The other two values are constant, so every
        // page comes from the same query.
        return ApiClient.getService().searchList("3618516352", "", page, pageSize);
    }

    @Override
    public RefreshListDataPack<TabDataBean> buildDataPack(boolean isRefresh, RespData<SearchListResp> resp) {
        if (resp.getData() != null && resp.getData().getData_list() != null) {
            // Unlike the sibling fragments, this one passes the whole response into the pack along
            // with the count and the list; for example, 15 entries give a count of 15. A null data
            // object or list falls back to the no-argument init.
            return new RefreshListDataPack<>(resp, resp.getData().getData_list().size(),
                    resp.getData().getData_list());
        }
        return RefreshListDataPack.init();
    }
}
