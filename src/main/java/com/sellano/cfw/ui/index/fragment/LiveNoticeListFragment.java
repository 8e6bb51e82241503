/*
 * Paged list of live notices, fetched through searchIndex with a fixed type value and no keyword,
 * and shown as TabDataBean rows in a TextRightVideoListAdapter. The first refresh runs on first
 * visibility, and taps go to LiveNoticeItemClickListener. The empty state is sized to the host's
 * content height when the host is LiveNoticeActivity.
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
import com.sellano.cfw.bean.resp.IndexSearchResp;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.base.BaseRefreshListFragment;
import com.sellano.cfw.ui.common.adapter.TextRightVideoListAdapter;
import com.sellano.cfw.ui.index.activity.LiveNoticeActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiveNoticeListFragment extends BaseRefreshListFragment<IndexSearchResp, TabDataBean> {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_list;
    }

    public static LiveNoticeListFragment newInstance() {
        LiveNoticeListFragment fragment = new LiveNoticeListFragment();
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
    public void setEmptyView() {
        // Inside LiveNoticeActivity, the empty view is given that activity's content height. Any
        // other host gets the setEmptyView overload without a height.
        if (getActivity() instanceof LiveNoticeActivity) {
            RecyclerViewHelper.setEmptyView(adapter, getRecyclerView(), new EmptyLayoutBean(
                    R.drawable.ic_none_data, getString(R.string.text_none_data)), ((LiveNoticeActivity) getActivity()).getContentHeight());
        } else {
            RecyclerViewHelper.setEmptyView(adapter, getRecyclerView(), new EmptyLayoutBean(
                    R.drawable.ic_none_data, getString(R.string.text_none_data)));
        }
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        return new LiveNoticeItemClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public BaseQuickAdapter<TabDataBean, BaseViewHolder> createAdapter() {
        // Items must be TabDataBean, because LiveNoticeItemClickListener casts them to that type.
        return new TextRightVideoListAdapter();
    }

    @Override
    public io.reactivex.Observable<RespData<IndexSearchResp>> requestData(int page, int pageSize) {
        // Page and pageSize pass straight through, the type value is constant and the keyword is
        // null.
        return ApiClient.getService().searchIndex("23183", null, page, pageSize);
    }

    @Override
    public RefreshListDataPack<TabDataBean> buildDataPack(boolean isRefresh, RespData<IndexSearchResp> resp) {
        // A null data object or list gives the no-argument init pack. Otherwise the count is the
        // list size; for example, 10 entries give a count of 10 along with those 10 beans.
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
