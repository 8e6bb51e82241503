/*
 * Shows one article. It loads the article detail together with a page of comments, and the like
 * and collection state, then embeds either a PDF viewer or a web view fragment. It also binds the
 * author and follow controls and lists comments below. initData reads the id, type and optional
 * title from the intent, sets paging to page 1 of 10 and builds the comment list. initView then
 * calls loadData and sets up the app bar listener and the like badge. Request results go to
 * observer classes built with this activity. The activity holds the shared fields newsDetail,
 * collectionInfo and page, which showComments, bindNewsDetail and updateCollectionState read.
 * Like, collect, comment and comment-like actions run through UserSession.runIfLoggedIn, and
 * EventBus login or follow events reload data or restyle both follow buttons.
 */
package com.sellano.cfw.ui.caifuhao.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ApiClient;
import app.api.ApiHelper;
import app.api.Urls;
import app.common.EventBusHelper;
import app.common.ImageLoader;
import app.common.RxSchedulers;
import app.common.ShareHelper;
import app.common.UserSession;
import app.ui.dialog.ToastUtils;
import app.ui.RecyclerViewHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.cfh.RespDataCFHGetCollectionAndFav;
import com.sellano.cfw.bean.cfh.RespDataCFHNewsDetail;
import com.sellano.cfw.bean.event.FollowStatusChangedEvent;
import com.sellano.cfw.bean.event.LoginStatusChangedEvent;
import com.sellano.cfw.bean.local.EmptyLayoutBean;
import com.sellano.cfw.bean.local.H5PageBean;
import com.sellano.cfw.bean.req.CFHAccountFollowReq;
import com.sellano.cfw.ui.base.BaseShareActivity;
import com.sellano.cfw.ui.base.H5Fragment;
import com.sellano.cfw.ui.caifuhao.FollowButtonBinder;
import com.sellano.cfw.ui.caifuhao.MyNestedScrollViewWithPDF;
import com.sellano.cfw.ui.caifuhao.adapter.AdapterComment;
import com.sellano.cfw.ui.common.fragment.PdfViewFragment;
import com.sellano.cfw.ui.common.fragment.X5WebViewFragment;
import com.sellano.cfw.view.DownloadFileTask;
import com.sellano.cfw.view.QaReplyDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sina.weibo.sdk.auth.WbAuthListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 财富号 详情页
 */
public class ActivityH5NewsDetail extends BaseShareActivity implements WbAuthListener, H5Fragment.OnPageReadyListener, EasyPermissions.PermissionCallbacks{
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.cfh_detail_title)
    TextView detail_title;

    @BindView(R.id.bt_write)
    LinearLayout btWrite;
    @BindView(R.id.input_content)
    TextView inputContent;
    @BindView(R.id.bt_like)
    ImageView btLike;
    @BindView(R.id.bt_collection)
    ImageView btCollection;
    @BindView(R.id.bt_share)
    ImageView btShare;

    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbarGroup)
    LinearLayout toolbarGroup;
    @BindView(R.id.cfh_detail_head)
    RoundedImageView cfhDetailHead;
    @BindView(R.id.cfh_detail_name)
    TextView cfhDetailName;
    @BindView(R.id.cfh_detail_bt_notice)
    TextView cfhDetailBtNotice;
    @BindView(R.id.top_bt_notice)
    TextView ivBtNotice;
    @BindView(R.id.bt_back)
    ImageView bt_back;
    @BindView(R.id.rv_refresh_list)
    RecyclerView rvRefreshList;

    @BindView(R.id.cfh_detail_scrollview)
    MyNestedScrollViewWithPDF cfhDetailScrollview;
    TextView commentHeadTitle;

    @BindView(R.id.flFragmentContainer)
    FrameLayout webview_container;
    @BindView(R.id.detail_top)
    LinearLayout detail_top;
    @BindView(R.id.cfh_detail_toolbar_head)
    RoundedImageView cfhDetailToolbarHead;
    @BindView(R.id.toolbar_scoll_title)
    LinearLayout toolbarScollTitle;
    QaReplyDialog loadingView;
    @BindView(R.id.default_title)
    ImageView default_title;
    /**
     * Comment paging: page starts at 1 and showComments advances it after each batch. pageSize of
     * 10 is both the request size and the threshold for detecting the last page.
     */
    private int page, pageSize;
    private Handler mHandler;
    private DownloadFileTask loadTask;
    AdapterComment commentAdapter;
    private String detailUrl;
    private String pageTitle = "";
    private String newsType = "";
    private int detailTopY=-1;
    private final int REQUEST_CODE=73;
    /**
     * 文章ID
     */
    String newsId;
    RespDataCFHNewsDetail newsDetail;
    RespDataCFHGetCollectionAndFav collectionInfo;
    /**
     * Set to false in initData. If it is true at onDestroy, the final collection state is
     * broadcast.
     */
    boolean collectionChanged;
    /**
     * newsDisposable, commentDisposable and actionDisposable are checked with isDisposableActive
     * in loadData, sendComment and animateView, so a new request is skipped while the previous one
     * is still active.
     */
    Disposable newsDisposable = null;
    Disposable commentDisposable = null;
    Disposable actionDisposable;
    Disposable requestDisposable = null;
    Badge badgeView;

    /**
     * 启动财富号详情页
     *
     * @param context 上下文
     * @param id      文章ID
     */
    public static void start(Context context, String id, String type) {
        // Without page_title, bindNewsDetail takes the title from the loaded article.
        context.startActivity(new Intent(context, ActivityH5NewsDetail.class)
                .putExtra("type", type)
                .putExtra("id", id));

    }

    @OnClick(R.id.bt_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * The given title is shown at once as HTML, and bindNewsDetail keeps it instead of the
     * article's own title.
     */
    public static void startWithTitle(Context context, String id, String pageTitle, String type) {
        context.startActivity(new Intent(context, ActivityH5NewsDetail.class)
                .putExtra("page_title", pageTitle)
                .putExtra("type", type)
                .putExtra("id", id));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cfh_h5_news;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        pageTitle = getIntent().getStringExtra("page_title");
        newsId = getIntent().getStringExtra("id");
        newsType = getIntent().getStringExtra("type");
        page = 1;
        pageSize = 10;
        collectionChanged = false;
        // The comment adapter and list are set up before initView starts the first request.
        initCommentList();
        initView();
        // Posts a TouchAreaExpander with 10 for each side to the back button's parent, so it runs
        // later on the main thread instead of inside initData.
        setViewPadding(bt_back,10,10,10,10);


        // Paired with unregisterIfRegistered in onDestroy; the two subscriber methods receive
        // events only while this activity is registered.
        EventBusHelper.registerIfNotRegistered(this);
    }

    protected void initView() {
        detailTopY = (int)detail_top.getY();
        loadData();
        // Set before any detail arrives; bindNewsDetail later switches pdfDispatchEnabled by file
        // type.
        cfhDetailScrollview.hasPdfContent = true;
        cfhDetailScrollview.isPdfAttached = true;
        // Only a non-empty intent title is shown here; otherwise bindNewsDetail falls back to the
        // article title.
        if (null != pageTitle && !pageTitle.isEmpty()) {
            detail_title.setText(Html.fromHtml(pageTitle));
        }
        appBarLayout.addOnOffsetChangedListener(new H5NewsDetailAppBarStateListener(this));


        // The badge sits on the like button, and updateCollectionState sets its number from the
        // loaded like count.
        badgeView = new QBadgeView(this)
                .bindTarget(btLike)
                .setBadgeTextSize(10.0F, true)
                .setBadgeTextColor(getResources().getColor(R.color.white))
                .setBadgeGravity(Gravity.TOP | Gravity.END)
                .setExactMode(false)
                .setGravityOffset(0.0F, true);
    }


    /**
     * 监听登录状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(LoginStatusChangedEvent event) {
        // 重新请求详情与收藏信息
        loadData();
    }


// 监听关注状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refrehHead(FollowStatusChangedEvent event) {
        // The toolbar and header follow buttons get the same state, so they stay in step.
        FollowButtonBinder.updateFollowState(this, ivBtNotice, event.isFollow());
        FollowButtonBinder.updateFollowState(this, cfhDetailBtNotice, event.isFollow());
    }


    /**
     * 展示评论数据
     */
    void showComments() {

        // getComment() works as a flag: 1 appends the batch and updates the header count, and -1
        // ends paging below. The header view is inflated once and reused, so later batches only
        // change its count text.
        if (newsDetail.getComment() == 1) {
            commentAdapter.addData(newsDetail.getData_list());
            if (null != newsDetail) {
                if (null == commentHeadTitle) {
                    View headView = getLayoutInflater().inflate(R.layout.header_cfh_detail_comment, null);
                    commentHeadTitle = (TextView) headView.findViewById(R.id.head_title);
                    commentAdapter.addHeaderView(headView);
                }
                commentHeadTitle.setText("评论 （" + newsDetail.getComment_count() + "）");

            }
        }
        // The empty-state layout is reapplied after every batch, so an article with no comments
        // shows the placeholder.
        RecyclerViewHelper.setEmptyView(commentAdapter,rvRefreshList,new EmptyLayoutBean(R.drawable.ic_none_comment,getString(R.string.text_none_qa_comment)),250);
        // Incremented after every response, so the next loadData requests the following page.
        page++;
        // A batch shorter than pageSize means there are no more pages. For example, 7 comments
        // ends load-more, while a full batch of 10 keeps it open.
        if (newsDetail.getComment() == -1 || newsDetail.getData_list().size() < pageSize) {
            commentAdapter.loadMoreEnd(true);
        } else {
            commentAdapter.loadMoreComplete();
        }


    }

    void updateCollectionState() {
        // Requires collectionInfo to be loaded; the like count appears as the badge on the like
        // button.
        btCollection.setSelected(collectionInfo.isCollection());
        btLike.setSelected(collectionInfo.isFav());
        badgeView.setBadgeNumber(collectionInfo.getCount());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initCommentList() {
        if (commentAdapter == null) {
            commentAdapter = new AdapterComment();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setSmoothScrollbarEnabled(true);
            layoutManager.setAutoMeasureEnabled(true);
            rvRefreshList.setLayoutManager(layoutManager);
            rvRefreshList.setHasFixedSize(true);
            rvRefreshList.setNestedScrollingEnabled(false);
            rvRefreshList.setAdapter(commentAdapter);
            // Load-more calls loadData, which requests the current page and also fetches the
            // collection state again.
            commentAdapter.setOnLoadMoreListener(() -> ActivityH5NewsDetail.this.loadData(), rvRefreshList);

            commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // Only taps on a comment's like icon are handled; other child views are ignored.
                if (view.getId() == R.id.iv_bt_like) {
                    ActivityH5NewsDetail.this.animateView(view, position);
                }
            });
            // The list starts hidden while the article content loads.
            rvRefreshList.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // 移除延时事件
        if (null != mHandler) {
            // Drops a pending delayed task from onPageReady so it cannot run after the activity is
            // destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
        // 取消正在运行的任务
        if (loadTask != null && !loadTask.isCancelled() && loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            loadTask.cancel(true);
        }
        super.onDestroy();
        EventBusHelper.unregisterIfRegistered(this);
        // 通知其他页面收藏发生了变化
        if (collectionChanged) {
            if (null != collectionInfo) {
                EventBusHelper.postCollectStatusChanged(newsId, collectionInfo.isCollection());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * 请求文章详情及收藏、点赞信息
     */
    void loadData() {
        // The detail request is skipped while the previous one is active, but the collection
        // request below runs on every call.
        if (!isDisposableActive(newsDisposable)) {
            ApiClient.getPlainService().getAccountNewsDetail(newsId,page,pageSize)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new NewsDetailCallback(this));
        }
        ApiClient.getPlainService().getCollection(newsId)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CollectionFavLoadObserver(this));

    }

    /**
     * 绑定详情
     */
    void bindNewsDetail() {
        // The header shows the source and publish time joined by a middle dot; the toolbar shows
        // only the source.
        cfhDetailName.setText(newsDetail.getSource() + "·" + newsDetail.getPublished_time());
        tvPageTitle.setText(newsDetail.getSource());
        ImageLoader.loadUrl(this, newsDetail.getAvatar(), cfhDetailHead);
        ImageLoader.loadUrl(this, newsDetail.getAvatar(), cfhDetailToolbarHead);
        if (TextUtils.isEmpty(pageTitle)) {
            pageTitle = newsDetail.getTitle();
            detail_title.setText(Html.fromHtml(pageTitle));
        }
        // Used both for the web view below and as the share link.
        detailUrl = Urls.accountDetailUrl + newsDetail.getId();

        // File types "1" and "2" get a PDF fragment sized to the scroll view's current height and
        // hide the comment input. Any other value, including null, gets the web view with this
        // activity as its page-ready listener.
        if ("1".equals(newsDetail.getFile_type()) || "2".equals(newsDetail.getFile_type())) {
            webview_container.setVisibility(View.VISIBLE);
            inputContent.setVisibility(View.INVISIBLE);
            cfhDetailScrollview.pdfDispatchEnabled = true;
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.flFragmentContainer, PdfViewFragment.newInstance( new H5PageBean(pageTitle, newsDetail.getDetail_url()), cfhDetailScrollview.getHeight()));
            // commitNow applies the replace immediately, and replace also removes a fragment left
            // from an earlier load.
            ft.commitNow();

        } else {
            webview_container.setVisibility(View.VISIBLE);
            inputContent.setVisibility(View.VISIBLE);
            cfhDetailScrollview.pdfDispatchEnabled = false;
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.flFragmentContainer, X5WebViewFragment.newInstanceWithListener(new H5PageBean(pageTitle, detailUrl, false, false, false, false), this));
            ft.commitNow();
        }


        // The intent type takes priority; the article's second type is used only when the intent
        // gave none.
        if (TextUtils.isEmpty(newsType)) {
            newsType = newsDetail.getSecond_type();
        }
        // api_type is the opposite of the current follow status: 0 when already following and 1
        // when not.
        CFHAccountFollowReq followReq = new CFHAccountFollowReq.Builder()
                .api_type(newsDetail.isFollow_status() ? 0 : 1)
                .follow_type(newsType)
                .tab_id(newsDetail.getAccount_id())
                .build();
        FollowButtonBinder.bindFollow(newsType, this, cfhDetailHead, cfhDetailName, newsDetail.getAccount_id(), cfhDetailBtNotice, newsDetail.isFollow_status(), followReq);
        FollowButtonBinder.bindFollow(newsType, this, ivBtNotice, newsDetail.isFollow_status(), followReq);
    }

    @Override
    public void onPageReady() {
        // Each ready call cancels any pending task, so only the last call within 500 ms runs.
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = new Handler();
        mHandler.postDelayed(new ShowRefreshListRunnable(this), 500);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permanent denial also opens the app settings dialog; in either case the activity
        // finishes.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @OnClick({R.id.bt_like, R.id.bt_collection, R.id.bt_share,R.id.input_content})
    public void onViewClicked(View view) {
        // Like is action 1 and collection is action 2; both go through the login check in
        // onActionClick.
        switch (view.getId()) {
            case R.id.bt_like:
                onActionClick(1);
                break;
            case R.id.bt_collection:
                onActionClick(2);
                break;

            case R.id.bt_share:
                // Sharing works only after the detail has loaded, and it uses the first image of
                // the article, if any.
                if(newsDetail!=null){
                    showShareDialog(ShareHelper.createWebShare( newsDetail.getTitle(),newsDetail.getSummary(), detailUrl, ApiHelper.firstElement(newsDetail.getImage_list())));
                }
                break;
            case R.id.input_content:
                requireLoginForInput();
                break;
        }
    }

    private void requireLoginForInput() {
        UserSession.runIfLoggedIn(this, new ShowCommentDialogTask(this));
    }

    private void onActionClick(int type) {
        UserSession.runIfLoggedIn(this, new RequestFavToggleTask(this, type));
    }

    /**
     * 评论点赞，需登录
     *
     * @param target   被点击的按钮
     * @param position 评论位置
     */
    private void animateView(View target, int position) {
        // Skipped while a previous comment-like request is active, checked before the login
        // prompt.
        if (isDisposableActive(actionDisposable))
            return;
        UserSession.runIfLoggedIn(this, new CommentLikeRunnable(this, position, target));
    }

    void sendComment(final String comment) {
        // Comments longer than 200 characters are rejected with a toast; exactly 200 is accepted.
        if (comment.length() > 200) {
            ToastUtils.showShortToast(this, getResources().getString(R.string.tip_cfh_comment_words_beyond));
            return;
        }
        // 发送评论
        if (isDisposableActive(commentDisposable))
            return;
        ApiClient.getPlainService().postAccountNewsComment(newsId, comment)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CommentSubmitObserver(this));
    }

    public static void setViewPadding(final View view, final int top, final int left, final int bottom, final int right) {
        ((View) view.getParent()).post(new TouchAreaExpander(view,top,left,bottom,right));
    }
}
