/*
 * Shows the organization page as a refreshable, paged list of articles under a header that holds
 * an image banner and a four-column grid of tabs. onRefreshListInit builds that header and the tab
 * adapter. Each loadData call with isLoading true requests banners and tabs until their callbacks
 * set bannerLoaded and tabsLoaded, then defers to the base class, which uses requestData and
 * buildDataPack for the list pages. The first time the fragment becomes visible it clears both
 * flags, refreshes and registers with the event bus, and it unregisters when its view is
 * destroyed. Banner autoplay is stopped and restarted as the fragment is hidden and shown.
 */
package com.sellano.cfw.ui.organization;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api.ApiClient;
import app.common.EventBusHelper;
import app.common.PackMapper;
import app.common.RxSchedulers;
import app.common.UserSession;
import app.ui.RecyclerViewHelper;

import butterknife.BindView;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.event.LoginStatusChangedEvent;
import com.sellano.cfw.bean.pack.LetterWearListPack;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.resp.AppBannerResp;
import com.sellano.cfw.bean.resp.VisualListResp;
import com.sellano.cfw.ui.base.BaseRefreshListFragment;
import com.sellano.cfw.ui.organization.adapter.MainOrganizationAdapter;
import com.sellano.cfw.ui.organization.adapter.MainOrganizationTabAdapter;
import com.sellano.cfw.view.BannerImageHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ms.banner.Banner;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainOrganizationFragment extends BaseRefreshListFragment<VisualListResp, LetterWearListPack> {

    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;

    /**
     * Created in onRefreshListInit; TabListCallback fills it and TabItemClickListener reads its
     * items.
     */
    MainOrganizationTabAdapter tabAdapter;
    private Banner bannerView;
    @BindView(R.id.viewStatusBarPlaceholder)
    View viewStatusBarPlaceholder;

    /**
     * Set by AppBannerCallback and TabListCallback after a successful response. While a flag is
     * true, loadData skips that request, and onFirstVisible clears both.
     */
    boolean bannerLoaded;
    boolean tabsLoaded;

    private void loadTabs() {
        ApiClient.getService().getLetterWearTabs()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new TabListCallback(this));
    }

    public static MainOrganizationFragment newInstance() {
        return new MainOrganizationFragment();
    }

    private void loadBanners() {
        ApiClient.getService().getAppBanners("letter")
                .compose(RxSchedulers.ioToMain())
                .subscribe(new AppBannerCallback(this));
    }

    /**
     * Resizes the placeholder to the given height; if the view has no layout params yet, nothing
     * changes.
     */
    protected void setStatusBarHeight(int height) {
        ViewGroup.LayoutParams params = viewStatusBarPlaceholder.getLayoutParams();
        if (params != null) {
            params.height = height;
            viewStatusBarPlaceholder.setLayoutParams(params);
        }
    }

    @Override
    protected void onBindViews() {
        super.onBindViews();
        // On API 23 (M) and above, the placeholder takes the status bar height; below that, it
        // collapses to 0.
        int height = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? TextFormatter.getStatusBarHeight(getContext()) : 0;
        setStatusBarHeight(height);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_organization;
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // Clearing both flags before refresh lets the next loading call fetch banners and tabs
        // again.
        bannerLoaded = false;
        tabsLoaded = false;
        refresh();
        EventBusHelper.registerIfNotRegistered(this);
    }

    @Override
    public void onHidden() {
        super.onHidden();
        // bannerView is only assigned once onRefreshListInit has run.
        if (bannerView != null) {
            bannerView.stopAutoPlay();
        }
    }

    @Override
    public void onShown() {
        super.onShown();
        bannerView.startAutoPlay();
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        return new NewsItemClickListener(this);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the base view teardown, matching the registration made in
        // onFirstVisible.
        EventBusHelper.unregisterIfRegistered(this);
        super.onDestroyView();
    }

    @Override
    public BaseQuickAdapter<LetterWearListPack, BaseViewHolder> createAdapter() {
        return new MainOrganizationAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(LoginStatusChangedEvent event) {
        // After a login change, the list is refetched only when RecyclerViewHelper.isEmpty reports
        // the adapter empty; a filled list is kept.
        if (RecyclerViewHelper.isEmpty(adapter)) {
            refresh();
        }
    }

    @Override
    protected void onRefreshListInit() {
        super.onRefreshListInit();
        // The header is inflated without a parent and added to the list adapter as its header
        // view, so the banner and tab grid scroll with the articles.
        View headerView = getLayoutInflater().inflate(R.layout.header_main_organization, null);
        bannerView = headerView.findViewById(R.id.banner);

        RecyclerView recyclerView = headerView.findViewById(R.id.rvRefreshList);

        RecyclerViewHelper.setGridManager(getContext(), recyclerView, 4);
        // Nested scrolling is turned off so the inner tab grid does not scroll on its own inside
        // the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        MainOrganizationTabAdapter tabAdapter = new MainOrganizationTabAdapter();

        RecyclerViewHelper.bindAdapter(tabAdapter, recyclerView);

        // The field is assigned only after the adapter is bound, and loadData checks it before
        // calling loadTabs.
        this.tabAdapter = tabAdapter;

        tabAdapter.setOnItemClickListener(new TabItemClickListener(this));
        adapter.setHeaderView(headerView);
    }

    @Override
    public Observable<RespData<VisualListResp>> requestData(int pageIndex, int pageSize) {
        // Each page is requested for the current user id with the page index and size given by the
        // caller.
        return ApiClient.getService().getCapitalMarket(UserSession.getUserId(), pageIndex, pageSize);
    }

    @Override
    public RefreshListDataPack<LetterWearListPack> buildDataPack(boolean isRefresh, RespData<VisualListResp> resp) {
        // A counted pack is built only when both the payload and its data_list exist; otherwise an
        // empty pack is returned. The count is data_list's size, so 10 records give 10 whatever
        // PackMapper maps them to.
        if (resp.getData() != null && resp.getData().getData_list() != null) {
            return RefreshListDataPack.init(resp, resp.getData().getData_list().size(),
                    PackMapper.toLetterPacks(isRefresh, resp.getData()));
        } else {
            return RefreshListDataPack.init();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        super.initView(savedInstanceState, view);
        tvPageTitle.setText(R.string.text_organization_service);
    }

    @Override
    protected void loadData(boolean isLoading) {
        // Banner and tab requests are sent only on loading calls, and each needs its view built
        // first. Once a callback sets its flag, that request is not sent again.
        if (isLoading) {
            if (bannerView != null && !bannerLoaded) {
                loadBanners();
            }
            if (tabAdapter != null && !tabsLoaded) {
                loadTabs();
            }
        }
        super.loadData(isLoading);
    }

    /**
     * 展示轮播图
     *
     * @param resp Banner数据
     */
    void showBanners(AppBannerResp resp) {
        // A null response or a null list leaves the banner unchanged. URLs are collected in list
        // order so slide index equals list index, which BannerClickListener relies on.
        if (resp != null && resp.getBanner_list() != null) {
            List<String> imageUrl = new ArrayList<>(resp.getBanner_list().size());
            for (AppBannerResp.BannerListBean bean : resp.getBanner_list()) {
                imageUrl.add(bean.getUrl());
            }
            // The click listener is bound to this same response, so clicks resolve against the
            // list the images came from.
            bannerView
                    .setBannerStyle(1)
                    .setIndicatorGravity(6)
                    .setPages(imageUrl, new BannerImageHolder())
                    .start()
                    .setOnBannerClickListener(new BannerClickListener(this, resp))
                    .start();
        }
    }
}
