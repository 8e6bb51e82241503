/*
 * Plays short videos full screen, one item per vertically snapping page. The list and optional
 * data id come from the LookPlayManager singleton, filled by the static start methods before
 * launch. initData restores the page, position and load-end flag from intent extras, sets up the
 * pager, and plays once layout completes. Page changes reported by PageChangeListener either
 * switch playback or ask loadData for more items. When the manager needs the first item refreshed,
 * loadVideoDetail fetches its detail instead and LoadVideoDetailCallback merges it in. Opened from
 * a list on Lollipop or later, the screen uses a shared-element transition and returns its paging
 * state to the caller when closed.
 */
package com.sellano.cfw.ui.look.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.api.ApiClient;
import app.ui.RecyclerViewHelper;
import core.base.app.presenter.SharePresenter;
import app.common.EventBusHelper;
import core.base.app.util.LookPlayManager;
import app.common.RxSchedulers;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.event.LoginStatusChangedEvent;
import com.sellano.cfw.bean.local.LookPlayPageMode;
import com.sellano.cfw.bean.pack.RefreshListDataPack;
import com.sellano.cfw.bean.resp.LookVideoBean;
import com.sellano.cfw.bean.resp.LookVideoListResp;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.module.video.JzvdStdTikTok;
import com.sellano.cfw.module.video.ViewPagerLayoutManager;
import com.sellano.cfw.ui.base.BaseShareRefreshListActivity;
import com.sellano.cfw.ui.look.adapter.LookPlayAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.varunest.sparkbutton.SparkButton;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LookPlayActivity extends BaseShareRefreshListActivity<LookVideoListResp, LookVideoBean> {

    @BindView(R.id.flContent)
    FrameLayout flContent;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.llRetry)
    LinearLayout llRetry;
    @BindView(R.id.llComment)
    LinearLayout llComment;
    /**
     * Layout mode from LookPlayManager, read by createAdapter and initData. Modes 3 and 4 pad the
     * content below the status bar, and modes 2 and 4 reserve room at the bottom for the comment
     * bar.
     */
    private LookPlayPageMode pageModeInfo;
    /**
     * Whether no more pages remain. It is read from the intent, updated on every refresh state
     * change, and returned to the caller in finishAfterTransition.
     */
    private boolean loadEnd;

    private String pageType;
    /**
     * Created lazily by getSharePresenter, so it stays null until comments are first opened.
     * KeyboardListener and onDestroy both rely on this being handled.
     */
    SharePresenter sharePresenter;
    /**
     * Adapter index of the page now playing. The comment click, the transition callback and
     * PageChangeListener all read it.
     */
    int playPosition;
    boolean refreshing;
    /**
     * Set when a list page is requested and cleared in onRefreshStateChanged. While it is true,
     * loadData ignores calls, so scroll events cannot stack page requests.
     */
    boolean requestInFlight;

    private SharePresenter getSharePresenter() {
        if (sharePresenter == null) {
            sharePresenter = new SharePresenter(this);
        }
        return sharePresenter;
    }

    /**
     * Only a launch without a data id, meaning from a list through start, uses the transition.
     * Window content transitions also need API 21 or later.
     */
    final boolean isTransitionSupported() {
        //播放列表来自列表，则使用转场动画，否则不使用动画
        return TextUtils.isEmpty(LookPlayManager.getInstance().getDataId()) && Build.VERSION_CODES.LOLLIPOP <= Build.VERSION.SDK_INT;
    }

    @Override
    public void finishAfterTransition() {
        // Hands the paging state back so the calling list can follow where the user ended up. An
        // empty page type falls back to the first item's second type, the same rule requestData
        // uses.
        if (isTransitionSupported()) {
            String pageType = this.pageType;
            if (TextUtils.isEmpty(pageType)) {
                TabDataBean bean = adapter.getItem(0);
                if (bean != null) {
                    pageType = bean.getSecond_type();
                }
            }
            setResult(RESULT_OK, new Intent()
                    .putExtra("page_type", pageType)
                    .putExtra("current_page", getPage())
                    .putExtra("play_position", playPosition)
                    .putExtra("load_end", loadEnd));
        }
        super.finishAfterTransition();
    }

    @Override
    public void onBackPressed() {
        // The player handles back first, for example to leave its own full-screen mode. In that
        // case the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The data id must be stored before isTransitionSupported is read. requestFeature must
        // also run before the base class sets content. The enter transition is postponed until
        // PostponedEnterListener sees the first layout.
        LookPlayManager.getInstance().setDataId(getIntent().getStringExtra("data_id"));
        if (isTransitionSupported()) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            postponeEnterTransition();
        }
        initImmersionBar();
        pageModeInfo = LookPlayManager.getInstance().createPageMode(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        releasePresenter(sharePresenter);
        EventBusHelper.unregisterIfRegistered(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A finishing screen releases every player. Otherwise playback is only paused so onResume
        // can continue it.
        if (isFinishing()) {
            Jzvd.releaseAllVideos();
        } else {
            Jzvd.goOnPlayOnPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_play;
    }

    /**
     * Left empty. Status and navigation bars are configured by initImmersionBar instead.
     */
    @Override
    protected void fitSystemWindows() {
    }

    @Override
    protected void setLightStatusBar() {
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected void onHomeClicked() {
        if (isTransitionSupported()) {
            finishAfterTransition();
        } else {
            super.onHomeClicked();
        }
    }

    @Override
    public BaseQuickAdapter<LookVideoBean, BaseViewHolder> createAdapter() {
        return new LookPlayAdapter(pageModeInfo);
    }

    @Override
    public void setCurrentPage(int page) {
        super.setCurrentPage(page);
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener createItemClickListener() {
        adapter.setOnItemChildClickListener(new ItemChildClickListener(this));
        return null;
    }

    /**
     * Starts the player inside the RecyclerView's first attached child. It does nothing when there
     * is no child or the child has no videoPlayer view.
     */
    private void playCurrent() {
        if (getRecyclerView() != null && getRecyclerView().getChildAt(0) != null) {
            JzvdStdTikTok jzvdStd = (JzvdStdTikTok) getRecyclerView().getChildAt(0).findViewById(R.id.videoPlayer);
            if (jzvdStd != null) {
                jzvdStd.startVideo();
            }
        }
    }

    /**
     * Called both on the first layout and on each new page. The position is stored before playback
     * so the comment and transition handlers see the current item.
     */
    void onPageSelected(int position) {
        playPosition = position;
        playCurrent();
    }

    private void initPager() {
        adapter.setLoadMoreView(new PlayLoadMoreView(this));
        // A vertical, page-snapping layout manager turns the list into a pager. Its scroll
        // listener drives playback and load-more.
        ViewPagerLayoutManager pagerLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        getRecyclerView().setLayoutManager(pagerLayoutManager);
        pagerLayoutManager.setOnPageScrollListener(new PageChangeListener(this));
        getRecyclerView().addOnChildAttachStateChangeListener(new ChildAttachListener(this));
    }

    /**
     * SOFT_INPUT_ADJUST_NOTHING keeps the comment keyboard from resizing the video pager.
     * KeyboardListener hides the share UI when the keyboard closes.
     */
    private void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor(R.color.black_short_video_play)
                .navigationBarDarkIcon(false)
                .navigationBarEnable(true)
                .navigationBarWithKitkatEnable(true)
                .navigationBarWithEMUI3Enable(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                .setOnKeyboardListener(new KeyboardListener(this))
                .init();
    }

    @OnClick({R.id.ivBack, R.id.llComment, R.id.tvRetry})
    protected void bindClickEvent(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // On API 21 or later, finishAfterTransition also sets the result, but only if
                // transitions are supported for this launch.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    this.finishAfterTransition();
                } else {
                    this.finish();
                }
                break;
            case R.id.llComment:
                // Comments open for the playing item, and only when it has a non-empty id.
                TabDataBean bean = adapter.getItem(playPosition);
                if (bean != null && !TextUtils.isEmpty(bean.getId())) {
                    getSharePresenter().showComment(this, bean.getId());
                }
                break;
            case R.id.tvRetry:
                // Retry re-requests the first item's detail for the stored data id. It does
                // nothing if no data id was given.
                loadVideoDetail(false, 0, LookPlayManager.getInstance().getDataId());
                break;
        }
    }

    /**
     * The list travels through LookPlayManager rather than the intent. The extras seed the initial
     * page, position and load-end state, and transitionView becomes the scene transition's shared
     * element.
     */
    public static void start(Activity activity, View transitionView, List<LookVideoBean> list, String pageType, int page, int position, boolean loadEnd) {
        LookPlayManager.getInstance().saveList(list, loadEnd);
        activity.startActivity(new Intent(activity, LookPlayActivity.class)
                        .putExtra("page_type", pageType)
                        .putExtra("current_page", page)
                        .putExtra("play_position", position)
                        .putExtra("load_end", loadEnd),
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, transitionView, "").toBundle());
    }

    /**
     * Opens a single item by id, with no scene transition, at page 0 and position 0. An empty id
     * starts nothing.
     */
    public static void startByDataId(Context context, String dataId) {
        if (!TextUtils.isEmpty(dataId)) {
            LookPlayManager.getInstance().prepareDataId(dataId, null);
            context.startActivity(new Intent(context, LookPlayActivity.class)
                    .putExtra("data_id", dataId)
                    .putExtra("current_page", 0)
                    .putExtra("play_position", 0));
        }
    }

    /**
     * Same as startByDataId, but the id is taken from the bean. A null bean starts nothing.
     */
    public static void startWithBean(Context context, TabDataBean data) {
        if (data != null) {
            LookPlayManager.getInstance().prepareDataId(data.getId(), null);
            context.startActivity(new Intent(context, LookPlayActivity.class)
                    .putExtra("data_id", data.getId())
                    .putExtra("current_page", 0)
                    .putExtra("play_position", 0));
        }
    }

    /**
     * The category is the page type extra when present, otherwise the first item's second type.
     * With neither available, for example an empty adapter, it returns null.
     */
    @Override
    public io.reactivex.Observable<RespData<LookVideoListResp>> requestData(int page, int pageSize) {
        if (!TextUtils.isEmpty(pageType)) {
            return ApiClient.getService().searchVideos(pageType, page, pageSize);
        }
        TabDataBean bean = adapter.getItem(0);
        if (bean != null) {
            return ApiClient.getService().searchVideos(bean.getSecond_type(), page, pageSize);
        }
        return null;
    }

    @Override
    protected void finishLoading(boolean succeed) {
        RecyclerViewHelper.finishLoading(getRefreshLayout(), adapter, false, false);
    }

    @Override
    public RefreshListDataPack<LookVideoBean> buildDataPack(boolean refresh, RespData<LookVideoListResp> resp) {
        // Only for load-more, entries are checked against LookPlayManager's duplicates. The first
        // match is removed and the scan stops, so at most one entry goes per page. The count
        // passed on is the size after removal, for example 10 fetched with one duplicate gives 9.
        if (resp.getData() != null && resp.getData().getData_list() != null) {
            if (!refresh) {
                for (int i = 0; i < resp.getData().getData_list().size(); i++) {
                    LookVideoBean bean = resp.getData().getData_list().get(i);
                    if (LookPlayManager.getInstance().isDuplicate(bean)) {
                        resp.getData().getData_list().remove(i);
                        break;
                    }
                }
            }
            return new RefreshListDataPack<>(resp.getData().getData_list().size(), resp.getData().getData_list());
        }
        return RefreshListDataPack.init();
    }

    @Override
    protected void setListData(boolean refresh, List<LookVideoBean> mDatas) {
        // A refresh restarts playback at the top. After the base class updates the adapter, the
        // manager's list is synced to mirror the adapter's data.
        if (refresh) {
            playPosition = 0;
        }
        super.setListData(refresh, mDatas);
        LookPlayManager.getInstance().syncList(adapter.getData());
    }

    @Override
    protected void onRefreshStateChanged(boolean refreshing, boolean loadEnd) {
        super.onRefreshStateChanged(refreshing, loadEnd);
        this.refreshing = refreshing;
        this.loadEnd = loadEnd;
        // Any state change, whether success, failure or end, reopens loadData for the next
        // request.
        this.requestInFlight = false;
    }

    @Override
    protected void loadData(boolean refresh) {
        if (!requestInFlight) {
            // When the manager flags the first item as stale, a refresh fetches that item's detail
            // instead of a list page. This path leaves requestInFlight unset.
            if (refresh && LookPlayManager.getInstance().needsRefresh()) {
                //刷新第1条数据的详情
                loadVideoDetail(true, 0, LookPlayManager.getInstance().getDataId());
            } else {
                requestInFlight = true;
                super.loadData(refresh);
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        pageType = getIntent().getStringExtra("page_type");
        loadEnd = getIntent().getBooleanExtra("load_end", false);
        super.initData(savedInstanceState);

        // The status bar height is added only on KitKat or later, and only when the reported
        // height is positive. Modes 3 and 4 pad the whole content. Other modes move just the back
        // button down, and only when its parent is a FrameLayout.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            int statusHeight = TextFormatter.getStatusBarHeight(this);
            if (statusHeight > 0) {
                if (pageModeInfo.getPageMode() == 4 || pageModeInfo.getPageMode() == 3) {
                    flContent.setPadding(0, statusHeight, 0, 0);
                } else {
                    ViewGroup.LayoutParams params = ivBack.getLayoutParams();
                    if (params instanceof FrameLayout.LayoutParams) {
                        ((FrameLayout.LayoutParams) params).topMargin = statusHeight;
                        ivBack.setLayoutParams(params);
                    }
                }
                // A positive comment height sizes the comment bar. In modes 2 and 4 it also
                // becomes the refresh layout's bottom margin, so videos end above the comments.
                if (pageModeInfo.getCommentHeight() > 0) {
                    ViewGroup.LayoutParams params = llComment.getLayoutParams();
                    if (params != null) {
                        params.height = pageModeInfo.getCommentHeight();
                        llComment.setLayoutParams(params);
                    }
                    if (pageModeInfo.getPageMode() == 4 || pageModeInfo.getPageMode() == 2) {
                        //底部留出评论区的高度
                        params = getRefreshLayout().getLayoutParams();
                        if (params instanceof FrameLayout.LayoutParams) {
                            ((FrameLayout.LayoutParams) params).bottomMargin = pageModeInfo.getCommentHeight();
                            getRefreshLayout().setLayoutParams(params);
                        }
                    }
                }
            }
        }

        // Pull-to-refresh is turned off, so refreshes happen only from code.
        getRefreshLayout().setEnabled(false);
        initPager();

        // The manager's list is shown first as a refresh, which resets playPosition. A list
        // already marked complete with at least one item finishes load-more at once.
        setListData(true, LookPlayManager.getInstance().getList());
        if (loadEnd && LookPlayManager.getInstance().getList() != null && LookPlayManager.getInstance().getList().size() > 0) {
            RecyclerViewHelper.finishLoadMore(adapter, true, false);
        }
        if (isTransitionSupported()) {
            setEnterSharedElementCallback(new PlayTransitionCallback(this));
        }

        // The requested position must fall inside the list. For example, with 5 items, position 7
        // falls back to position 0 and page 0, while position 3 keeps its page and scrolls to
        // index 3.
        int playPosition = getIntent().getIntExtra("play_position", 0);
        if (playPosition < 0 || LookPlayManager.getInstance().getList().size() <= playPosition) {
            this.playPosition = 0;
            setCurrentPage(0);
        } else {
            this.playPosition = playPosition;
            setCurrentPage(getIntent().getIntExtra("current_page", 0));
            getRecyclerView().scrollToPosition(playPosition);
        }
        // Waits for the first layout before starting the postponed enter transition.
        getRecyclerView().getViewTreeObserver().addOnGlobalLayoutListener(new PostponedEnterListener(this));
        // A stale first item is fetched once at startup, without the refresh flag.
        if (LookPlayManager.getInstance().needsRefresh()) {
            loadVideoDetail(false, 0, LookPlayManager.getInstance().getDataId());
        }
        EventBusHelper.registerIfNotRegistered(this);
    }

    void updateCollectState(int position, boolean collected) {
        // Looks up the collect button in the child at the given position. A page that is not laid
        // out yields null and is skipped.
        SparkButton btnCollect = (SparkButton) RecyclerViewHelper.findChildView(getRecyclerView(), position, R.id.btnCollect);
        if (btnCollect != null) {
            btnCollect.setChecked(collected);
        }
    }

    /**
     * An empty id sends no request. When nothing is listed yet, the spinner replaces both the list
     * and the retry panel until LoadVideoDetailCallback responds.
     */
    private void loadVideoDetail(boolean refresh, int position, String id) {
        if (!TextUtils.isEmpty(id)) {
            if (adapter.getData().size() == 0) {
                pbLoading.setVisibility(View.VISIBLE);
                getRefreshLayout().setVisibility(View.INVISIBLE);
                llRetry.setVisibility(View.GONE);
            }
            ApiClient.getService().getVideoDetail(id).compose(RxSchedulers.ioToMain()).subscribe(new LoadVideoDetailCallback(this, position, refresh));
        }
    }

    /**
     * Registered in initData and unregistered in onDestroy. The handler body is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(LoginStatusChangedEvent event) {
    }
}
