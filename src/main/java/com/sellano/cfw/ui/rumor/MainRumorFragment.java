/*
 * Shows the rumor-clarification screen, a list whose header holds a banner and report and publish
 * buttons and whose rows come from three column searches run one after another. A pull to refresh,
 * or the first time the fragment becomes visible, goes through RefreshListener. That listener
 * requests the banner until one has loaded and reloads the list each time. Helper classes in this
 * package read and set the package-private fields here.
 */
package com.sellano.cfw.ui.rumor;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import app.api.ApiClient;
import app.common.RxSchedulers;
import app.ui.RecyclerViewHelper;

import butterknife.BindView;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.RespDataPack;
import com.sellano.cfw.bean.pack.RumorClarifyPack;
import com.sellano.cfw.bean.resp.AppBannerResp;
import com.sellano.cfw.bean.resp.IndexSearchResp;
import com.sellano.cfw.ui.base.BaseVisibilityFragment;
import com.sellano.cfw.ui.rumor.adapter.RumorClarifyAdapter;
import com.sellano.cfw.view.BannerImageHolder;
import com.ms.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class MainRumorFragment extends BaseVisibilityFragment {
    /**
     * Looked up in the header by initHeaderView instead of being bound, so it is null until
     * initView runs.
     */
    Banner bannerView;
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rvRefreshList)
    RecyclerView rvRefreshList;
    //辟谣列表的adapter
    RumorClarifyAdapter rumorAdapter;
    private ImageView reportButton;
    private ImageView publishButton;

    /**
     * Set by BannerCallback and cleared on first visibility; while it is true, refreshes skip the
     * banner request.
     */
    boolean bannerLoaded;

    /**
     * Any value other than 3 makes RumorResponseMapper pick each row's type from whether the entry
     * has an image.
     */
    private final int typeMedia=0;
    private final int typeNotice=3;
    private final int typeEmpty=2;
    private final int typeHeader=3;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_rumor;
    }

    private void initHeaderView() {

        View headerView = getLayoutInflater().inflate(R.layout.fragment_rumor_top, null);
        bannerView = headerView.findViewById(R.id.banner);
        reportButton = headerView.findViewById(R.id.bt_report);
        publishButton = headerView.findViewById(R.id.bt_publish_yi);
        reportButton.setOnClickListener(new ReportClickListener(this));
        publishButton.setOnClickListener(new PublishClickListener(this));
        rumorAdapter.setHeaderView(headerView);
    }

    public static MainRumorFragment newInstance() {
        return new MainRumorFragment();
    }

    @Override
    protected void initView(Bundle savedInstanceState, View rootView) {
        // Must run before initHeaderView, which attaches the header to the rumorAdapter created
        // here.
        initList();
        initHeaderView();
    }

    final void requestBanner(){
        //加载 banner
        ApiClient.getService()
                .getAppBanners("hearsay")
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BannerCallback(this));

    }
    /**
     * Chains three column searches with concatMap. This call starts from a fresh empty list, and
     * each loader passes the list built so far into the next search, so the official, media and
     * notice sections end up in that order in one list.
     */
    final void requestRumorList(){
        //加载辟谣列表

        loadRumorList(false, new ArrayList<>(), "3618533350", getString(R.string.text_rumor_official), typeMedia)
                .concatMap(new RumorMediaLoader(this))
                .concatMap(new RumorNoticeLoader(this))
                .compose(RxSchedulers.ioToMain())
                .subscribe( new RumorListObserver(this));

    }

    /**
     * Assigned in initList; onFirstVisible calls it directly to run the same load that a pull
     * runs.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        bannerLoaded=false;
        // Calling the listener directly does not show the indicator, so it is turned on here
        // first.
        srlRefresh.setRefreshing(true);
        refreshListener.onRefresh();
    }

    @Override
    public void onHidden() {
        super.onHidden();
        // Null before the header exists; autoplay pauses while the fragment is hidden and resumes
        // in onShown.
        if (bannerView != null) {
            bannerView.stopAutoPlay();
        }
    }

    @Override
    public void onShown() {
        super.onShown();
        if (bannerView != null) {
            bannerView.startAutoPlay();
        }
    }

    protected void initList() {
        refreshListener = new RefreshListener(this);
        RecyclerViewHelper.setupSwipeRefresh(srlRefresh, refreshListener);
        rvRefreshList.setLayoutManager(new LinearLayoutManager(getContext()));
        RumorClarifyAdapter adapter = new RumorClarifyAdapter();
        RecyclerViewHelper.bindAdapter(adapter, rvRefreshList);
        rumorAdapter = adapter;
        rumorAdapter.setOnItemChildClickListener(new ItemChildClickListener(this));
        rumorAdapter.setOnItemClickListener(new RumorItemClickListener(this));
    }

    /**
     * Searches one column and maps the reply by appending a header row plus one row per result to
     * returnPackLists; hasData goes on the header row, and type sets the row-type rule.
     */
    final io.reactivex.Observable<RespDataPack<IndexSearchResp, List<RumorClarifyPack>>> loadRumorList(boolean hasData, List<RumorClarifyPack> returnPackLists, String columnId, String columnTitle, int type) {
        return ApiClient.getService().searchIndex(columnId,null, 1, 3)
                .map(new RumorResponseMapper(this, returnPackLists, columnTitle, columnId, hasData, type));
    }

    void showBanner(AppBannerResp respData) {
        // A null response or banner list leaves the banner as it is; otherwise only each entry's
        // URL is passed on, in response order.
        if (respData != null && respData.getBanner_list() != null) {
            List<String> iRes = new ArrayList<>(respData.getBanner_list().size());
            for (AppBannerResp.BannerListBean bannerListBean : respData.getBanner_list()) {
                iRes.add(bannerListBean.getUrl());
            }

            bannerView.setBannerStyle(1)
                    .setIndicatorGravity(6)
                    .setPages(iRes, new BannerImageHolder())
                    .start();
        }
    }
}
