/*
 * Paged list of followed items for one page type. newInstance stores the type in the arguments and
 * onCreate reads it back; both the request and the adapter use it. Loading starts the first time
 * the page becomes visible. Each response is turned into a data pack for the base refresh-list
 * fragment, and no item click listener is supplied.
 */
package com.sellano.cfw.ui.mine.list;

import android.os.Bundle;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.local.EmptyLayoutBean;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.resp.MyFollowResp;
import com.sellano.cfw.ui.base.BaseRefreshListFragment;
import com.sellano.cfw.ui.mine.adapter.MyFollowAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.api.ApiClient;
import io.reactivex.Observable;

public class MyFollowFragment extends BaseRefreshListFragment<MyFollowResp, MyFollowResp.DataListBean> {
    /**
     * Stays null when the fragment has no arguments.
     */
    private String pageType;

    /**
     * Use this factory rather than the constructor, because onCreate reads the type back from
     * these arguments.
     */
    public static MyFollowFragment newInstance(String pageType) {
        MyFollowFragment fragment = new MyFollowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("page_type", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    // 列表数据请求
    @Override
    public Observable<RespData<MyFollowResp>> requestData(int page, int pageSize) {
        // page and pageSize come from the base class; the type is forwarded unchanged.
        return ApiClient.getService().getFollowList(pageType, page, pageSize);
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // Nothing is fetched until the page is first shown.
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
    public BaseQuickAdapter<MyFollowResp.DataListBean, BaseViewHolder> createAdapter() {
        // The adapter gets the same page type that the request uses.
        return new MyFollowAdapter(pageType);
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        // Returning null means this list has no item click handling.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refresh_list;
    }

    @Override
    protected EmptyLayoutBean createEmptyLayout() {
        return new EmptyLayoutBean(R.drawable.ic_none_question,
                getString(R.string.text_none_question));
    }

    @Override
    public RefreshListDataPack<MyFollowResp.DataListBean> buildDataPack(boolean isRefresh, RespData<MyFollowResp> respData) {
        // A missing body or list gives an empty pack instead of a null dereference. Otherwise the
        // list size and the list are passed together, e.g. 20 items give init(20, list).
        if (respData.getData() == null || respData.getData().getData_list() == null)
            return RefreshListDataPack.init();
        return RefreshListDataPack.init(respData.getData().getData_list().size(),
                respData.getData().getData_list());
    }
}
