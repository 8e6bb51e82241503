/*
 * Shows a reporter or column home page: a collapsing header with avatar, name, description and
 * follow button above a paged list of that account's news. The activity is launched with a data id
 * and a page type and first fetches tab info for that id. loadData will not load list pages until
 * the tab info exists, and showTabInfo fills the header and then triggers the list refresh. The
 * page type decides which list endpoint requestData calls. Follow state starts from the tab info
 * and is then held in ivFollow's selected flag. On destroy, a change from the starting value is
 * posted through EventBusHelper.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ApiClient;
import app.common.EventBusHelper;
import app.common.ImageLoader;
import app.common.PackMapper;
import app.common.RxSchedulers;
import app.common.UserSession;
import app.ui.RecyclerViewHelper;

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
import com.sellano.cfw.ui.common.adapter.NewsMultipleLayoutAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserHomeReporterActivity extends BaseRefreshListActivity<IndexSearchResp, NewsMultipleDataPack> {

    /**
     * Follow state as first reported by the tab info. onDestroy compares it with the button's
     * final selected state to decide whether to post a change.
     */
    private boolean followStatus;
    /**
     * Account or column id from the launch intent. It is used for the tab info, list and follow
     * requests.
     */
    private String dataId;
    /**
     * Page type from the launch intent. The value "column" switches the list endpoint, and the
     * type is also sent with follow requests and change events.
     */
    String pageType;
    /**
     * Null until tab info arrives. While it is null, list loading and follow requests are skipped.
     */
    private TabInfoResp tabInfo;
    /**
     * Subscription of a follow request. While it is not disposed, requestFollow returns without
     * sending another request.
     */
    io.reactivex.disposables.Disposable requestDisposable;


    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    // 用户信息部分
    @BindView(R.id.llUserInfo)
    LinearLayout llUserInfo;
    @BindView(R.id.userHeadImg)
    RoundedImageView userHeadImg;
    @BindView(R.id.userNickname)
    TextView userNickname;
    @BindView(R.id.userHeadBigImg)
    RoundedImageView userHeadBigImg;
    @BindView(R.id.tvUserNicknameBig)
    TextView tvUserNicknameBig;

    // 返回和关注按钮
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivFollow)
    ImageView ivFollow;

    @Override
    public BaseQuickAdapter<NewsMultipleDataPack, BaseViewHolder> createAdapter() {
        return new NewsMultipleLayoutAdapter<>(false, true);
    }

    @OnClick({R.id.ivBack, R.id.ivFollow})
    protected void bindClickEvent(final View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivFollow:

                UserSession.runIfLoggedIn(this, new FollowButtonRunnable(this));
                break;
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void fitSystemWindows() {
        // The toolbar is padded, and the back button moved down, by the status bar height so both
        // sit below it. The back button is moved only when its layout params are FrameLayout
        // params.
        setTranslucentStatusBar();

        final int statusBarHeight = TextFormatter.getStatusBarHeight(this);
        toolbar.setPadding(0, statusBarHeight, 0, 0);


        ViewGroup.LayoutParams params = ivBack.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).topMargin = statusBarHeight;
            ivBack.setLayoutParams(params);
        }
    }

    @Override
    protected void onDestroy() {
        // Posts only when the follow state changed during the visit, and sends the button's final
        // state.
        if (followStatus != ivFollow.isSelected()) {
            EventBusHelper.postFollowStatusChanged(dataId, pageType, ivFollow.isSelected());
        }
        super.onDestroy();
    }

    @Override
    protected void setEmptyView() {
        // The empty view is given the refresh layout height minus the collapsing toolbar height.
        // For example, 1800 px minus 600 px leaves 1200 px.
        RecyclerViewHelper.setEmptyView(
                adapter, getRecyclerView(), createEmptyLayout(),
                getRefreshLayout().getHeight() - collapsingToolbarLayout.getHeight()
        );
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        return new ReporterNewsItemClickListener(this);
    }

    void requestFollow(boolean isFollow) {
        // Returns early while a follow request is still active, or before tab info arrives,
        // because the request carries the tab's name, description and avatar.
        if (isNotDisposed(requestDisposable) || tabInfo == null) {
            return;
        }

        // Follow is sent as "1" and unfollow as "0".
        UserFollowReq req = new UserFollowReq(
                this.dataId, this.pageType,
                isFollow ? "1" : "0",
                tabInfo.getTab_name(), tabInfo.getTab_desc(), tabInfo.getAvatar()
        );
        ApiClient.getPlainService()
                .followUser(req)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new FollowObserver(this, isFollow));
    }

    private View createHeaderView(String desc) {
        View view = getLayoutInflater().inflate(R.layout.header_user_home_reporter, getRecyclerView(), false);
        ((ExpandableTextView) view.findViewById(R.id.tvUserDesc)).setContent(desc);
        return view;
    }

    private void loadTabInfo(String tabId) {
        ApiClient.getService()
                .getTabInfo(tabId)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new TabInfoObserver(this));
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // Until tab info exists, each load request fetches the tab info instead of a list page. If
        // that fetch yields null, the next loadData tries again.
        if (tabInfo != null) {
            super.loadData(isRefresh);
        } else {
            loadTabInfo(dataId);
        }
    }

    /**
     * Puts the extras "data_id" and "page_type", which initData reads back.
     */
    public static void launch(Context context, String dataId, String pageType) {
        context.startActivity(new Intent(context, UserHomeReporterActivity.class)
                .putExtra("data_id", dataId)
                .putExtra("page_type", pageType));
    }

    @Override
    public io.reactivex.Observable<RespData<IndexSearchResp>> requestData(int pageIndex, int pageSize) {
        // column 类型走另一个接口
        if ("column".equals(pageType)) {
            return ApiClient.getService().searchIndex(dataId, null, pageIndex, pageSize);
        }
        return ApiClient.getPlainService().getAccountList(dataId, pageIndex, pageSize);
    }

    @Override
    public RefreshListDataPack<NewsMultipleDataPack> buildDataPack(boolean isRefresh, RespData<IndexSearchResp> response) {
        final RefreshListDataPack result;

        // The item count is the size of the raw data list, taken before the list is mapped to
        // packs.
        if (response.getData() != null && response.getData().getData_list() != null) {
            result = RefreshListDataPack.init(
                    response.getData().getData_list().size(),
                    PackMapper.toNewsPacksPlain(response.getData())
            );
        } else {
            // Missing data, or a missing data list, gives an empty pack.
            result = RefreshListDataPack.init();
        }

        return result;
    }

    @Override
    protected void initData(Bundle savedState) {
        // Both extras are read before super.initData and before refresh, so any load those start
        // sees dataId and pageType.
        this.dataId = this.getIntent().getStringExtra("data_id");
        this.pageType = this.getIntent().getStringExtra("page_type");

        super.initData(savedState);

        // AppBarStateListener receives the collapsing header's offset changes.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener(this));

        // tabInfo is still null here, so a load that reaches loadData fetches the tab info first.
        refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_home_reporter;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected boolean showHomeAsUp() {
        return false;
    }

    void showTabInfo(TabInfoResp info) {
        // Stored even when null, which keeps list loading and follow requests blocked.
        this.tabInfo = info;

        if (info != null) {
            ivFollow.setVisibility(View.VISIBLE);

            // The starting follow state is recorded here for the comparison in onDestroy.
            followStatus = info.isFollow_status();

            ImageLoader.loadUrlForActivity(this, info.getAvatar(), userHeadImg);
            ImageLoader.loadUrlForActivity(this, info.getAvatar(), userHeadBigImg);

            userNickname.setText(info.getTab_name());
            tvUserNicknameBig.setText(info.getTab_name());

            ivFollow.setSelected(info.isFollow_status());

            // The header with the expandable description is added only when the description is
            // non-empty.
            if (!TextUtils.isEmpty(info.getTab_desc())) {
                adapter.setHeaderView(createHeaderView(info.getTab_desc()));
            }

            // tabInfo is now set, so this refresh goes through to super.loadData and loads the
            // list.
            triggerRefresh();
        }
    }
}
