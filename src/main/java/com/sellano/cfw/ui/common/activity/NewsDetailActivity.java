/*
 * Shows a news or event detail page in a web fragment, with title, share and collect icons around
 * it. The starters pack a NewsPageBean into the "page_data" extra; getPageTitle reads it back into
 * newsPage, and initData fills a missing id from the URL, adds the content fragment and loads the
 * news or event detail and the collection state, which reloads on each login change event.
 * Fragment callbacks adjust title, share icon and share fields, and share picks a format from
 * whatever detail has arrived.
 */
package com.sellano.cfw.ui.common.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.api.ApiClient;
import app.api.ApiHelper;
import app.api.Urls;
import app.common.EventBusHelper;
import app.common.ImageLoader;
import app.common.RxSchedulers;
import app.common.ShareHelper;
import app.common.UserSession;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.cfh.RespDataCFHGetCollectionAndFav;
import com.sellano.cfw.bean.event.LoginStatusChangedEvent;
import com.sellano.cfw.bean.local.H5PageBean;
import com.sellano.cfw.bean.local.HtmlMetaInfo;
import com.sellano.cfw.bean.local.NewsPageBean;
import com.sellano.cfw.bean.local.ShareContent;
import com.sellano.cfw.bean.req.UserCollectReq;
import com.sellano.cfw.bean.resp.ActivityDetailResp;
import com.sellano.cfw.bean.resp.NewsDetailResp;
import com.sellano.cfw.bean.resp.TabDataBean;
import com.sellano.cfw.module.interf.HtmlMetaCallback;
import com.sellano.cfw.module.interf.ShareStateCallback;
import com.sellano.cfw.ui.base.BaseShareTitleActivity;
import com.sellano.cfw.ui.base.H5Fragment;
import com.sellano.cfw.ui.caifuhao.activity.ActivityH5NewsDetail;
import com.sellano.cfw.ui.common.fragment.X5WebViewFragment;
import com.sellano.cfw.ui.look.activity.LookPlayActivity;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *    备注：实用于使用 WebView 的资讯、活动等的详情展示
 */
public class NewsDetailActivity extends BaseShareTitleActivity
        implements ShareStateCallback, HtmlMetaCallback {

    /**
     * An empty id launches nothing; otherwise the URL is built from the id.
     */
    public static void startById(Context context, String id, String title) {
        if (!TextUtils.isEmpty(id)) {
            startWithUrl(context, id, title, Urls.buildNewsUrl(id));
        }
    }

    public static void startWithUrl(Context context, String id, String title, String url) {
        startPage(context, new NewsPageBean(id, title, url));
    }

    /**
     * Share text maps "1"/"true" in any case to share type 2, which shows the share icon, and
     * "0"/"false" to 1; a type of "activity" gives detail type 2, loaded by loadActivityDetail
     * instead of loadNewsDetail.
     */
    public static void startWithDetailType(Context context, String id, String title, String url, String share, String type) {
        NewsPageBean pageBean = new NewsPageBean(id, title, url);
        if (!TextUtils.isEmpty(share)) {
            if ("1".equalsIgnoreCase(share) || "true".equalsIgnoreCase(share)) {
                pageBean.setShareType(2);
            } else if ("0".equalsIgnoreCase(share) || "false".equalsIgnoreCase(share)) {
                pageBean.setShareType(1);
            }
        }
        if ("activity".equals(type)) {
            pageBean.setDetailType(2);
        }
        startPage(context, pageBean);
    }

    /**
     * Every starter ends here; a null bean or empty URL launches nothing.
     */
    public static void startPage(Context context, NewsPageBean pageBean) {
        if (pageBean != null && !TextUtils.isEmpty(pageBean.getUrl())) {
            context.startActivity(new Intent(context, NewsDetailActivity.class).putExtra("page_data", pageBean));
        }
    }

    public static void startFromTab(Context context, TabDataBean tab) {
        if (tab != null) {
            // Tabs of first type "account" or "look" open their own screens and never reach this
            // activity.
            if ("account".equals(tab.getFirst_type())) {
                ActivityH5NewsDetail.startWithTitle(context, tab.getId(),
                        ShareHelper.stripHtml(tab.getTitle()), tab.getFollow_type());
                return;
            } else if ("look".equals(tab.getFirst_type())) {
                LookPlayActivity.startWithBean(context, tab);
                return;
            }
            NewsPageBean pageBean = new NewsPageBean(tab.getId(), tab.getTitle(), Urls.urlForTab(tab));

            // For this one second type the page is marked locked while the user is logged out.
            if ("3618516373".equals(tab.getSecond_type())) {
                pageBean.setLocked(!UserSession.isLoggedIn());
            }
            // A news tag of 2 gives page type 14, which share later sends through
            // fetchShareContent.
            if (tab.getNews_tag() == 2) {
                pageBean.setPageType(14);
            }

            if ("activity".equals(tab.getFirst_type())) {
                pageBean.setDetailType(2);
            }

            pageBean.setImgUrl(ApiHelper.firstImage(tab));
            // Unlike startWithDetailType this check is case-sensitive: empty share_forbid gives 0,
            // "1" or "true" gives 2, and any other text, including "TRUE", gives 1.
            pageBean.setShareType(TextUtils.isEmpty(tab.getShare_forbid()) ?
                    0 : ("1".equals(tab.getShare_forbid()) || "true".equals(tab.getShare_forbid())) ? 2 : 1);

            startPage(context, pageBean);
        }
    }

    @BindView(R.id.ivNewsTitle)
    View ivNewsTitle;

    @BindView(R.id.ivCollect)
    ImageView ivCollect;

    @BindView(R.id.ivShare)
    ImageView ivShare;

    /**
     * Read from the intent in getPageTitle; while it is null, initData and share do nothing.
     */
    protected NewsPageBean newsPage;

    protected ActivityDetailResp activityDetail;
    protected NewsDetailResp.NewsDetailBean newsDetail;
    /**
     * Collection state of the page; when shouldSaveCollect is set, onDestroy posts its collected
     * flag for this id.
     */
    RespDataCFHGetCollectionAndFav collectionAndFav;
    /**
     * Reset to false in initData; onDestroy posts the collect status only while it is true.
     */
    boolean shouldSaveCollect;

    Disposable disposable2;

    /**
     * Created in initData by createContentFragment and null until then, which back handling and
     * share check for.
     */
    private H5Fragment contentFragment;

    @OnClick({R.id.ivShare, R.id.ivCollect})
    protected void bindClickEvent(View v) {
        switch (v.getId()) {
            case R.id.ivShare:
                // 分享
                share();
                break;
            case R.id.ivCollect:
                // 收藏
                UserSession.runIfLoggedIn(this, new CollectRunnable(this));
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the press first; only when goBackInPage returns false, or no fragment
        // exists, does the activity handle back.
        if (contentFragment == null || !contentFragment.goBackInPage())
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops login events from reaching a screen that is being torn down.
        EventBusHelper.unregisterIfRegistered(this); // 解注册登录状态监听
        super.onDestroy();
        // Posted after super.onDestroy, and only when a collection state was loaded and marked for
        // saving.
        if (shouldSaveCollect && collectionAndFav != null && newsPage != null) {
            EventBusHelper.postCollectStatusChanged(newsPage.getId(), collectionAndFav.isCollection());
        }
    }

    @Override
    protected String getPageTitle() {
        try {
            // newsPage gets its launch data only here, so initData depends on this having run; an
            // unreadable extra is swallowed and leaves newsPage unchanged.
            newsPage = getIntent().getParcelableExtra("page_data");
        } catch (Exception ignored) {
        }
        return newsPage != null ? newsPage.getTitle() : "";
    }

    /**
     * A login or logout can change whether the item is collected, so the state is queried again on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(LoginStatusChangedEvent e) {
        loadCollectionState();
    }

    protected void share() {
        try {
            if (newsPage != null) {
                // The launched article is shared only while the fragment is on its first page;
                // after in-page navigation the else branch shares the current page.
                if (contentFragment == null || contentFragment.isAtHomePage()) {
                    int shareType = 0;
                    // Page type 13, or the fixed second type with related area "2", gives 32;
                    // second type "2393" gives 31; the three listed second types give 33; anything
                    // else, or no detail yet, stays 0.
                    if (newsDetail != null) {
                        if (newsPage.getPageType() == 13
                                || ("3618533593".equals(newsDetail.getSecond_type())
                                && "2".equals(newsDetail.getRelatedArea()))) {
                            shareType = 32;
                        } else if ("2393".equals(newsDetail.getSecond_type())) {
                            shareType = 31;
                        } else if ("3618533350".equals(newsDetail.getSecond_type())
                                || "3618533351".equals(newsDetail.getSecond_type())
                                || "3618533352".equals(newsDetail.getSecond_type())) {
                            shareType = 33;
                        }
                    }
                    // A positive share type is only set when newsDetail is loaded, so newsDetail
                    // is non-null in this branch.
                    if (shareType > 0) {
                        String date = "";
                        if (newsDetail.getDate_info() != null && !TextUtils.isEmpty(newsDetail.getDate_info().getDate_info())) {
                            TabDataBean.DateInfoBean dateInfo = newsDetail.getDate_info();
                            String tmp = dateInfo.getDate_info();
                            // An 11-character date keeps its last six characters, from index 5 on;
                            // any other length is used whole.
                            if (tmp.length() == 11) {
                                tmp = tmp.substring(5);
                            }
                            date = tmp;
                        }
                        // A missing date info gives empty hour and weekday values.
                        TabDataBean.DateInfoBean info = newsDetail.getDate_info();
                        String dateText = getString(R.string.text_three_value_space_format, date,
                                info != null && info.getHour_minute() != null ? info.getHour_minute() : "",
                                info != null && info.getWeekday() != null ? info.getWeekday() : "");
                        String summary;
                        // Types 32 and 33 share the summary, type 31 the full content.
                        if (shareType == 32 || shareType == 33) {
                            summary = newsDetail.getSummary();
                        } else {
                            summary = newsDetail.getContent();
                        }
                        shareAsync(ShareHelper.createNewsShare(newsDetail.getTitle(), summary, dateText,
                                newsDetail.getSource(), newsDetail.getNews_id(), shareType));
                    } else if (newsDetail != null && ApiHelper.twoValue.equals(newsDetail.getNews_tag())) {
                        ShareContent shareContent = ShareHelper.createNewsShare(newsDetail.getTitle(), newsDetail.getSummary(), null, null, newsDetail.getNews_id(), 34);
                        shareContent.setUrl(newsPage.getUrl());
                        fetchShareContent(shareContent);
                    } else if (newsPage.getPageType() == 14) {
                        ShareContent shareContent = ShareHelper.createNewsShare(newsPage.getTitle(), newsPage.getSummary(), null, null, newsPage.getId(), 34);
                        shareContent.setUrl(newsPage.getUrl());
                        fetchShareContent(shareContent);
                    } else {
                        // Plain web share: the title falls back from the launch title to the
                        // page's title and then the app name; summary and image come from the
                        // detail if loaded, otherwise from values set at launch or by
                        // applyMetaInfo.
                        String shareTitle = newsPage.getTitle();
                        if (TextUtils.isEmpty(shareTitle) && contentFragment != null) {
                            shareTitle = contentFragment.getPageTitle();
                        }
                        if (TextUtils.isEmpty(shareTitle)) {
                            shareTitle = TextFormatter.getAppName();
                        }
                        if (newsDetail != null) {
                            showShareDialog(ShareHelper.createWebShare(shareTitle, newsDetail.getSummary(), newsPage.getUrl(), ApiHelper.firstElement(newsDetail.getImage_list())));
                        } else {
                            showShareDialog(ShareHelper.createWebShare(shareTitle, newsPage.getSummary(), newsPage.getUrl(), newsPage.getImgUrl()));
                        }
                    }
                } else {
                    String title = contentFragment.getPageTitle();
                    showShareDialog(ShareHelper.createWebShare(TextUtils.isEmpty(title) ? TextFormatter.getAppName() : title, null, contentFragment.getCurrentUrl(), null));
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Style 1 shows the text title with the launch title and hides the title image; any other
     * style does the reverse. Both views are null-checked because the title image is bound as
     * optional.
     */
    protected void applyTitleStyle(int style) {
        if (style == 1) {
            if (ivNewsTitle != null) ivNewsTitle.setVisibility(View.GONE);
            if (titleView != null) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(newsPage.getTitle());
            }
        } else {
            if (ivNewsTitle != null) ivNewsTitle.setVisibility(View.VISIBLE);
            if (titleView != null) titleView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (newsPage != null) {
            // The id has to be filled before the loads below, since each request is skipped
            // without one.
            fillIdFromUrl(newsPage);
            applyTitleStyle(newsPage.getTitleStyle());
            contentFragment = createContentFragment(toH5PageBean(newsPage));
            // The share icon starts shown only for share type 2, and collect starts hidden.
            setShareCollectVisibility(newsPage.getShareType() == 2, false);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace rather than add, so a fragment restored into the container is swapped for
            // the new one.
            transaction.replace(R.id.flFragmentContainer, contentFragment);
            transaction.commit();
            shouldSaveCollect = false;
            if (newsPage.getDetailType() == 2) {
                loadActivityDetail();
            } else {
                loadNewsDetail();
            }
            loadCollectionState();
            // Registered after the first collection load so that later login changes reload it;
            // onDestroy unregisters.
            EventBusHelper.registerIfNotRegistered(this);
        }
    }

    @Override
    public void updateShareState(String url, boolean restricted, boolean ignored, int shareType) {
        if (ivShare == null) return;
        // 受限时仅对无 id 且未指定分享方式的页面生效
        if (!restricted || (newsPage != null && TextUtils.isEmpty(newsPage.getId())
                && newsPage.getShareType() == 0)) {
            setShareCollectVisibility(shareType != 1, ivCollect != null && ivCollect.getVisibility() == View.VISIBLE);
        }
    }

    @Override
    public void updateTitle(String title) {
        // Only fills an empty, visible text title, so a title already set at launch is kept.
        if (titleView != null && titleView.getVisibility() == View.VISIBLE) {
            if (TextFormatter.isTextEmpty(titleView)) {
                titleView.setText(title);
            }
        }
    }

    @Override
    public void applyMetaInfo(HtmlMetaInfo metaInfo) {
        if (newsPage != null) {
            // Meta info only fills gaps: a summary or image already set is kept, and a newly set
            // image is preloaded for sharing.
            if (TextUtils.isEmpty(newsPage.getSummary())) {
                newsPage.setSummary(metaInfo.getDescription());
            }
            if (TextUtils.isEmpty(newsPage.getImgUrl()) && !TextUtils.isEmpty(metaInfo.getThumbImg())) {
                newsPage.setImgUrl(metaInfo.getThumbImg());
                ImageLoader.preloadBitmap(this, newsPage.getImgUrl());
            }
        }
    }

    /**
     * s controls share and c collect; with both false the share icon is INVISIBLE and keeps its
     * space, while with only collect shown it is GONE.
     */
    protected void setShareCollectVisibility(boolean s, boolean c) {
        if (ivShare != null)
            ivShare.setVisibility(s ? View.VISIBLE : (c ? View.GONE : View.INVISIBLE));
        if (ivCollect != null)
            ivCollect.setVisibility(c ? View.VISIBLE : View.GONE);
    }

    /**
     * Only title, URL, lock flag and page type reach the fragment; a null page gives an empty
     * bean.
     */
    private H5PageBean toH5PageBean(NewsPageBean newsPage) {
        if (newsPage != null) {
            H5PageBean pageBean = new H5PageBean(newsPage.getTitle(), newsPage.getUrl());
            pageBean.setLocked(newsPage.isLocked());
            pageBean.setPageType(newsPage.getPageType());
            return pageBean;
        }
        return new H5PageBean();
    }

    /**
     * 获取内容 H5 页面
     */
    protected H5Fragment createContentFragment(H5PageBean pageBean) {
        return X5WebViewFragment.newInstance(pageBean);
    }

    /**
     * 补足资讯 id 用以获取相关状态数据
     */
    private void fillIdFromUrl(NewsPageBean newsPage) {
        try {
            if (TextUtils.isEmpty(newsPage.getId()) && !TextUtils.isEmpty(newsPage.getUrl())) {
                // news_id wins over video_id; a URL with only video_id=7 gets id "7". A URL that
                // cannot be queried this way throws, which is ignored and leaves the id empty.
                String id = Uri.parse(newsPage.getUrl()).getQueryParameter("news_id");
                if (!TextUtils.isEmpty(id)) {
                    newsPage.setId(id);
                } else {
                    id = Uri.parse(newsPage.getUrl()).getQueryParameter("video_id");
                    if (!TextUtils.isEmpty(id)) {
                        newsPage.setId(id);
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 应用分享内容
     */
    void applyShareContent(String title, boolean showShare, boolean showCollect, String url, String imgUrl) {
        // An empty title keeps the current one.
        if (newsPage != null && !TextUtils.isEmpty(title)) {
            newsPage.setTitle(title);
        }
        setShareCollectVisibility(showShare, showCollect);
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoader.preloadBitmap(this, imgUrl);
        }
        // The URL is only filled when none was given, and the fragment then receives a fresh page
        // bean carrying it.
        if (TextUtils.isEmpty(newsPage.getUrl()) && !TextUtils.isEmpty(url)) {
            newsPage.setUrl(url);
            if (contentFragment != null) {
                contentFragment.setPageData(toH5PageBean(newsPage));
            }
        }
    }

    /**
     * 加载活动详情
     */
    private void loadActivityDetail() {
        // Without an id no request is made, but an image given at launch is still preloaded for
        // sharing.
        if (newsPage != null && !TextUtils.isEmpty(newsPage.getId())) {
            ApiClient.getService().getActivityDetail(newsPage.getId())
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new ActivityDetailCallback(this));
        } else if (newsPage != null && !TextUtils.isEmpty(newsPage.getImgUrl())) {
            ImageLoader.preloadBitmap(this, newsPage.getImgUrl());
        }
    }

    /**
     * 加载资讯详情
     */
    private void loadNewsDetail() {
        // Same fallback as loadActivityDetail when no id is known.
        if (newsPage != null && !TextUtils.isEmpty(newsPage.getId())) {
            ApiClient.getService().getNewsDetail(newsPage.getId())
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new NewsDetailCallback(this));
        } else if (newsPage != null && !TextUtils.isEmpty(newsPage.getImgUrl())) {
            ImageLoader.preloadBitmap(this, newsPage.getImgUrl());
        }
    }

    /**
     * 加载收藏状态
     */
    private void loadCollectionState() {
        // Skipped when no id is known, so the collection state stays unloaded.
        if (newsPage != null && !TextUtils.isEmpty(newsPage.getId())) {
            ApiClient.getPlainService().getCollection(newsPage.getId())
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new CollectionStatusCallback(this));
        }
    }

    /**
     * 资讯收藏操作
     */
    final void collect() {
        // Needs the detail loaded for its first type, and is skipped while
        // isNotDisposed(disposable2) returns true; the item is sent with type 2.
        if (newsPage != null && newsDetail != null && !isNotDisposed(disposable2)) {
            ApiClient.getService().postUserCollect(new UserCollectReq(newsPage.getId(), 2, newsDetail.getFirst_type())).compose(RxSchedulers.ioToMain()).subscribe(new CollectActionCallback(this));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail;
    }

}
