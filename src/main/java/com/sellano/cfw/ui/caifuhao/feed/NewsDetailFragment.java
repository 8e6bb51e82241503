/*
 * Paged list of recommended accounts for one media type, loaded when the fragment is first
 * visible. Tapping a row opens the H5 detail page through NewsDetailItemClickListener.
 */
package com.sellano.cfw.ui.caifuhao.feed;

import android.os.Bundle;

import app.api.ApiClient;
import app.common.UserSession;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.cfh.CFHMediaAuthList;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.ui.base.BaseRefreshListFragment;
import com.sellano.cfw.ui.caifuhao.adapter.AdapterCFHNewsDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NewsDetailFragment extends BaseRefreshListFragment<CFHMediaAuthList, CFHMediaAuthList.CFHMediaAuth> {
    private String mediaType;
    private String pageTitle;

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // The first load waits until the fragment is first visible.
        refresh();
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        // Unlike CaifuHaoFragment and MediaListDetailFragment, which return null here, this list
        // opens a detail page on row taps.
        return new NewsDetailItemClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // type is the media category passed to both the adapter and the recommendations
            // request.
            mediaType = getArguments().getString("type");
            pageTitle = getArguments().getString("title");
        }
    }

    @Override
    public BaseQuickAdapter<CFHMediaAuthList.CFHMediaAuth, BaseViewHolder> createAdapter() {
        return new AdapterCFHNewsDetail(this, mediaType);
    }

    public static NewsDetailFragment newInstance(String type, String pageTitle) {
        Bundle args = new Bundle();
        NewsDetailFragment fragment = new NewsDetailFragment();
        args.putString("type", type);
        args.putString("title", pageTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_recommend;
    }

    @Override
    public io.reactivex.Observable<RespData<CFHMediaAuthList>> requestData(int page, int pageSize) {
        // The user id and media type select the recommendations; page and pageSize come from the
        // base paging.
        return ApiClient.getPlainService().getRecommendAccounts(UserSession.getUserId(), mediaType, page, pageSize);
    }

    @Override
    public RefreshListDataPack<CFHMediaAuthList.CFHMediaAuth> buildDataPack(boolean isRefresh, RespData<CFHMediaAuthList> data) {
        // Empty or missing data gives RefreshListDataPack.init(). Otherwise the count is the size
        // of this page's list, for example 8 for an 8-item response.
        if (data != null && data.getData() != null && data.getData().getData_list() != null && data.getData().getData_list().size() > 0) {
            return new RefreshListDataPack<CFHMediaAuthList.CFHMediaAuth>(data.getData().getData_list().size(), data.getData().getData_list());
        }
        return RefreshListDataPack.init();
    }

}
