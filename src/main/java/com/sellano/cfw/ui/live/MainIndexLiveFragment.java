/*
 * Top-level live tab: a pull-to-refresh list of live items for a page type taken from the fragment
 * arguments, shown through LiveListAdapter. Loading is deferred until onFirstVisible, which
 * triggers the first refresh. The base list fragment then calls requestData for each page and
 * buildDataPack to turn the response into list rows. setupStatusBar sizes a placeholder view to
 * the status bar height so the title bar sits below it.
 */
package com.sellano.cfw.ui.live;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.resp.SearchListResp;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.ui.base.BaseRefreshListFragment;
import com.sellano.cfw.ui.index.adapter.LiveListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.api.ApiClient;
import app.common.lib.stats.StatisticsHelper;

import io.reactivex.Observable;

public class MainIndexLiveFragment extends BaseRefreshListFragment<SearchListResp, TabDataBean> {

    private String pageType;
    @BindView(R.id.viewStatusBarPlaceholder)
    View viewStatusBarPlaceholder;
    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;

    /**
     * If the placeholder has no layout params yet, its height is left unchanged.
     */
    protected void setStatusBarHeight(int height) {
        ViewGroup.LayoutParams params = viewStatusBarPlaceholder.getLayoutParams();
        if (params != null) {
            params.height = height;
            viewStatusBarPlaceholder.setLayoutParams(params);
        }
    }

    @Override
    protected void setupStatusBar() {
        super.setupStatusBar();
        int statusBarHeight = 0;
        // Below API 23 the height stays 0, so the placeholder collapses and takes no space.
        if (Build.VERSION.SDK_INT >= 23) {
            statusBarHeight = TextFormatter.getStatusBarHeight(getContext());
        }
        setStatusBarHeight(statusBarHeight);
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // The first load waits until the tab is first shown rather than happening on creation.
        refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_live_refresh_list;
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        return new LiveItemClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments pageType stays null and is passed to searchList as null.
        if (getArguments() != null) {
            pageType = getArguments().getString("page_type");
        }
    }

    @Override
    public BaseQuickAdapter<TabDataBean, BaseViewHolder> createAdapter() {
        return new LiveListAdapter();
    }

    @Override
    protected void trackPageShow() {
        super.trackPageShow();
        if (getContext() != null) {
            // The page view is recorded only while the fragment is attached to a context.
            StatisticsHelper.recordPage(getContext(), getPageName());
        }
    }

    @Override
    public Observable<RespData<SearchListResp>> requestData(int pageNum, int pageSize) {
        return ApiClient.getService().searchList(pageType, null, pageNum, pageSize);
    }

    @Override
    public RefreshListDataPack<TabDataBean> buildDataPack(boolean isRefresh, RespData<SearchListResp> data) {
        // Any list present in the response is used as is; an empty list yields a pack with count
        // 0.
        if (data.getData() != null && data.getData().getData_list() != null) {
            return new RefreshListDataPack<>(data, data.getData().getData_list().size(), data.getData().getData_list());
        }
        return RefreshListDataPack.init();
    }

    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);
        // Set after super.initView, once the bound views are available.
        tvPageTitle.setText("直播");
    }
}
