/*
 * Shows a header for one tab id, with two paged lists below it that are built only after the
 * header data arrives. initData reads data_id and page_type from the launch intent, registers an
 * app bar listener and requests tab info. showTabInfo can be reached only through the static
 * onTabInfoLoaded; it fills the header and creates the list fragments. setFollow can be reached
 * only through the static sendFollow, behind a login check. onDestroy posts a change event when
 * the follow button ends in a different state from the one that was loaded.
 */
package com.sellano.cfw.ui.index.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.req.UserFollowReq;
import com.sellano.cfw.bean.resp.TabInfoResp;
import com.sellano.cfw.ui.base.BaseWithTitleActivity;
import com.sellano.cfw.ui.index.fragment.IndexNewsListFragment;
import com.sellano.cfw.ui.index.fragment.UserHomeReportListFragment;
import com.sellano.cfw.view.tablayout.CustomTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import app.api.ApiClient;
import app.common.EventBusHelper;
import app.common.ImageLoader;
import app.common.RxSchedulers;
import app.common.UserSession;
import app.ui.RecyclerViewHelper;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class StockMarketActivity extends BaseWithTitleActivity {
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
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
    @BindView(R.id.tabLayout)
    CustomTabLayout tabLayout;
    @BindView(R.id.viewDivider)
    View viewDivider;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab titles from a string array resource; setupTabs pairs them in order with the news list
     * fragment and then the report list fragment.
     */
    @BindArray(R.array.title_user_home)
    String[] TITLE_ARRAY;

    /**
     * Null until non-null tab info arrives; setFollow sends nothing while it is null, because the
     * request copies the name, description and avatar from it.
     */
    private TabInfoResp tabInfo;
    /**
     * Follow state as reported in the loaded tab info; onDestroy compares it with the button to
     * decide whether to post a change event.
     */
    private boolean followStatus;
    private String dataId;
    /**
     * setFollow starts a request only when isNotDisposed returns false for this field.
     */
    Disposable disposable;
    private String pageType;

    /**
     * The extra keys must match the ones initData reads; page_type is passed on unchanged to the
     * fragments and to the follow request.
     */
    public static void start(Context context, String data_id, String page_type) {
        Intent intent = new Intent(context, StockMarketActivity.class);
        intent.putExtra("data_id", data_id);
        intent.putExtra("page_type", page_type);
        context.startActivity(intent);
    }

    private void loadTabInfo(String tabId) {
        ApiClient
                .getService()
                .getTabInfo(tabId)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new StockMarketTabObserver(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_market;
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
        // dataId serves as the tab id for loadTabInfo and as the owner id for both fragments and
        // for the follow request.
        dataId = getIntent().getStringExtra("data_id");
        pageType = getIntent().getStringExtra("page_type");
        appBarLayout.addOnOffsetChangedListener(new StockMarketAppBarListener(this));

        loadTabInfo(dataId);
    }

    /**
     * Called only from showTabInfo with non-null info, so the fragments exist only after the
     * header has loaded; the divider becomes visible together with the tabs.
     */
    private void setupTabs() {
        List<Fragment> fragmentList = new ArrayList<>(2);
        fragmentList.add(IndexNewsListFragment.newInstance(dataId, pageType));
        fragmentList.add(UserHomeReportListFragment.newInstance(dataId, pageType));
        RecyclerViewHelper.setupTabPager(viewPager, tabLayout, getSupportFragmentManager(), fragmentList, TITLE_ARRAY);
        viewDivider.setVisibility(View.VISIBLE);
    }

    private void showTabInfo(TabInfoResp tabInfo) {
        this.tabInfo = tabInfo;
        // A null response stores null and leaves the header, the follow button and the tabs
        // untouched, so no list is ever shown.
        if (tabInfo != null) {
            ivFollow.setVisibility(View.VISIBLE);

            followStatus = tabInfo.isFollow_status();
            ImageLoader.loadUrl(this, tabInfo.getAvatar(), userHeadImg);
            ImageLoader.loadUrl(this, tabInfo.getAvatar(), userHeadBigImg);
            userNickname.setText(tabInfo.getTab_name());
            tvUserNicknameBig.setText(tabInfo.getTab_name());
            tvUserDesc.setText(tabInfo.getTab_desc());
            // The button and followStatus start out equal; only a later change to the button's
            // selection makes onDestroy post an event.
            ivFollow.setSelected(tabInfo.isFollow_status());

            setupTabs();
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void fitSystemWindows() {
        // The toolbar gets top padding equal to the status bar height and the back button gets the
        // same top margin, e.g. 72 px each; the margin is set only when the button's layout params
        // are FrameLayout params.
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
                UserSession.runIfLoggedIn(this, new StockMarketFollowRunnable(this));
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
                        .subscribe(new StockMarketFollowObserver(this, isFollow));
            }
        }
    }

    /**
     * Static bridge that gives other classes in this package access to the private setFollow.
     */
    static void sendFollow(StockMarketActivity activity, boolean isFollow) {
        activity.setFollow(isFollow);
    }

    static void onTabInfoLoaded(StockMarketActivity activity, TabInfoResp resp) {
        activity.showTabInfo(resp);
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
