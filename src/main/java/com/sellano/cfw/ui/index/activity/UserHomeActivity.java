/*
 * Shows a header for one user or column id above a paged news list managed by
 * BaseRefreshListActivity. start sends the "reporter" page type to a different screen. While
 * tabInfo is null, loadData requests tab info instead of a page. showTabInfo can be reached only
 * through the static onTabInfoLoaded; it fills the header and calls triggerRefresh so the list can
 * load. requestData picks the endpoint by page type. setFollow runs behind a login check, and
 * onDestroy posts a change event when the follow button ends in a different state from the one
 * that was loaded.
 */
package com.sellano.cfw.ui.index.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.pack.NewsMultipleDataPack;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.req.UserFollowReq;
import com.sellano.cfw.bean.resp.IndexSearchResp;
import com.sellano.cfw.bean.resp.TabInfoResp;
import com.sellano.cfw.ui.base.BaseRefreshListActivity;
import com.sellano.cfw.ui.caifuhao.activity.UserHomeReporterActivity;
import com.sellano.cfw.ui.common.adapter.NewsMultipleLayoutAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import app.api.ApiClient;
import app.common.EventBusHelper;
import app.common.ImageLoader;
import app.common.PackMapper;
import app.common.RxSchedulers;
import app.common.UserSession;
import app.ui.RecyclerViewHelper;
import io.reactivex.disposables.Disposable;

public class UserHomeActivity extends BaseRefreshListActivity<IndexSearchResp, NewsMultipleDataPack> {

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.llUserInfo)
    LinearLayout llUserInfo;
    @BindView(R.id.llUserInfoGroup)
    LinearLayout llUserInfoGroup;
    @BindView(R.id.userHeadImg)
    RoundedImageView userHeadImg;
    @BindView(R.id.userNickname)
    TextView userNickname;
    @BindView(R.id.userHeadBigImg)
    RoundedImageView userHeadBigImg;
    @BindView(R.id.tvUserNicknameBig)
    TextView tvUserNicknameBig;
    @BindView(R.id.tvUserDesc)
    TextView tvUserDesc;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivFollow)
    ImageView ivFollow;

    /**
     * Null until non-null tab info arrives; it gates both loadData and setFollow, and once it is
     * set loadData no longer requests it.
     */
    private TabInfoResp tabInfo;
    private boolean followStatus;
    private String dataId;
    Disposable disposable;
    /**
     * Chooses the list endpoint in requestData and is sent with follow requests and change events.
     */
    String pageType;

    public static void start(Context context, String data_id, String page_type) {
        // Only the exact string "reporter" is redirected; null or any other value, such as
        // "column", opens this activity with both extras.
        if ("reporter".equals(page_type)) {
            UserHomeReporterActivity.launch(context, data_id, page_type);
        } else {
            Intent intent = new Intent(context, UserHomeActivity.class);
            intent.putExtra("data_id", data_id);
            intent.putExtra("page_type", page_type);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_home;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected boolean showHomeAsUp() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both ids are set before super.initData, so any base setup that calls back into
        // requestData or loadData already sees them.
        dataId = getIntent().getStringExtra("data_id");
        pageType = getIntent().getStringExtra("page_type");
        super.initData(savedInstanceState);
        appBarLayout.addOnOffsetChangedListener(new UserHomeAppBarListener(this));

        // If this refresh reaches loadData, tabInfo is still null, so it fetches tab info before
        // any list page.
        refresh();
    }

    private void showTabInfo(TabInfoResp tabInfo) {
        this.tabInfo = tabInfo;
        // A null response stores null and changes nothing else, so no list is requested; the next
        // loadData call asks for tab info again.
        if (tabInfo != null) {
            ivFollow.setVisibility(View.VISIBLE);

            followStatus = tabInfo.isFollow_status();
            ImageLoader.loadUrl(this, tabInfo.getAvatar(), userHeadImg);
            ImageLoader.loadUrl(this, tabInfo.getAvatar(), userHeadBigImg);
            userNickname.setText(tabInfo.getTab_name());
            tvUserNicknameBig.setText(tabInfo.getTab_name());
            tvUserDesc.setText(tabInfo.getTab_desc());
            ivFollow.setSelected(tabInfo.isFollow_status());

            // tabInfo is now set, so this refresh passes loadData's check and reaches the base
            // list loading.
            triggerRefresh();
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void fitSystemWindows() {
        // The toolbar gets top padding equal to the status bar height, and the back button gets
        // the same top margin only when its layout params are FrameLayout params.
        setTranslucentStatusBar();
        int statusBarHeight = TextFormatter.getStatusBarHeight(this);
        toolbar.setPadding(0, statusBarHeight, 0, 0);
        ViewGroup.LayoutParams layoutParams = ivBack.getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).topMargin = statusBarHeight;
            ivBack.setLayoutParams(layoutParams);
        }
    }

    @OnClick({R.id.ivBack, R.id.ivFollow})
    protected void bindClickEvent(View view) {
        switch (view.getId()) {
            case R.id.ivFollow:
                UserSession.runIfLoggedIn(this, new UserHomeFollowRunnable(this));
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    private void setFollow(boolean isFollow) {
        // A request starts only when isNotDisposed(disposable) is false and tab info exists;
        // isFollow true sends "1" and false sends "0".
        if (!isNotDisposed(disposable)) {
            if (tabInfo != null) {
                UserFollowReq req = new UserFollowReq(dataId,
                        pageType,
                        isFollow ? "1" : "0",
                        tabInfo.getTab_name(),
                        tabInfo.getTab_desc(),
                        tabInfo.getAvatar());
                ApiClient
                        .getPlainService()
                        .followUser(req)
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(new UserHomeFollowObserver(this, isFollow));
            }
        }
    }

    private void loadTabInfo(String tabId) {
        ApiClient
                .getService()
                .getTabInfo(tabId)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new UserHomeTabObserver(this));
    }

    static void sendFollow(UserHomeActivity activity, boolean isFollow) {
        activity.setFollow(isFollow);
    }

    static void onTabInfoLoaded(UserHomeActivity activity, TabInfoResp resp) {
        activity.showTabInfo(resp);
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // isRefresh is dropped on the tab-info path; once tabInfo is set every call goes to the
        // base, so later refreshes reload only the list and never the header.
        if (tabInfo != null) {
            super.loadData(isRefresh);
        } else {
            loadTabInfo(dataId);
        }
    }

    @Override
    public BaseQuickAdapter<NewsMultipleDataPack, BaseViewHolder> createAdapter() {
        return new NewsMultipleLayoutAdapter<>(false, true);
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        return new UserHomeItemClickListener(this);
    }

    @Override
    protected void setEmptyView() {
        // The empty view height is the refresh layout's height minus the collapsing header's, e.g.
        // 1800 − 600 = 1200 px, the space left below the header.
        RecyclerViewHelper.setEmptyView(adapter,
                getRecyclerView(),
                createEmptyLayout(),
                getRefreshLayout().getHeight() - collapsingToolbarLayout.getHeight());
    }

    @Override
    public io.reactivex.Observable<RespData<IndexSearchResp>> requestData(int page_num, int page_size) {
        // Only "column" uses searchIndex, with null as its second argument; every other page type,
        // null included, uses getAccountList.
        if ("column".equals(pageType)) {
            return ApiClient.getService().searchIndex(dataId, null, page_num, page_size);
        } else {
            return ApiClient.getPlainService().getAccountList(dataId, page_num, page_size);
        }
    }

    @Override
    public RefreshListDataPack<NewsMultipleDataPack> buildDataPack(boolean isRefresh, RespData<IndexSearchResp> response) {
        // A null data object or a null list gives an empty pack; otherwise the count passed is the
        // raw list size, e.g. 20 items give init(20, packs) whatever the mapper returns.
        return (response.getData() != null && response.getData().getData_list() != null)
                ? RefreshListDataPack.init(response.getData().getData_list().size(),
                PackMapper.toNewsPacksPlain(response.getData()))
                : RefreshListDataPack.init();
    }

    @Override
    protected void onDestroy() {
        // 关注状态改变时发出通知
        if (followStatus != ivFollow.isSelected()) {
            EventBusHelper.postFollowStatusChanged(dataId, pageType, ivFollow.isSelected());
        }
        super.onDestroy();
    }
}
