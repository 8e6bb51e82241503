/*
 * Shows one news item as a web page inside a WebViewFragment, with share and collect actions above
 * it. getPageTitle reads the page data from the "page_data" intent extra, and it is the only shown
 * method that assigns newsPage, so initData does nothing unless that read happened first. initData
 * builds the fragment and starts two requests: the news detail and the current collection status.
 * It then registers for login-change events, which re-query the status. Collect toggles go through
 * CollectToggleCallback. If collectionChanged is set and collectionInfo is known, onDestroy
 * broadcasts the final collect state for the item.
 */
package com.sellano.cfw.ui.index.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.cfh.RespDataCFHGetCollectionAndFav;
import com.sellano.cfw.bean.event.LoginStatusChangedEvent;
import com.sellano.cfw.bean.local.H5PageBean;
import com.sellano.cfw.bean.local.NewsPageBean;
import com.sellano.cfw.bean.req.UserCollectReq;
import com.sellano.cfw.bean.resp.NewsDetailResp;
import com.sellano.cfw.ui.base.BaseShareTitleActivity;
import com.sellano.cfw.ui.common.fragment.WebViewFragment;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.ApiClient;
import app.api.ApiHelper;
import app.common.EventBusHelper;
import app.common.ImageLoader;
import app.common.RxSchedulers;
import app.common.ShareHelper;
import app.common.UserSession;

public class NewsDetailShortVideoActivity extends BaseShareTitleActivity {

    @BindView(R.id.ivCollect)
    ImageView ivCollect;

    @BindView(R.id.ivShare)
    ImageView ivShare;

    /**
     * Stays null until initData runs with page data, so onBackPressed must handle the null case.
     */
    private WebViewFragment contentFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail_short_video;
    }

    /**
     * While detailBean is null, share falls back to newsPage's own summary and image, and
     * toggleCollect does nothing.
     */
    protected NewsDetailResp.NewsDetailBean detailBean;
    protected NewsPageBean newsPage;

    @OnClick({R.id.ivCollect, R.id.ivShare})
    protected void bindClickEvent(View view) {
        switch (view.getId()) {
            case R.id.ivCollect:
                // The toggle is handed to UserSession.runIfLoggedIn as a Runnable instead of
                // running directly.
                UserSession.runIfLoggedIn(this, new Runnable() {
                    @Override
                    public void run() {
                        toggleCollect();
                    }
                });
                break;

            case R.id.ivShare:
                share();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // This is called after super.finish() so that it replaces the exit animation with a
        // fade-out.
        overridePendingTransition(R.anim.nothing, R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        // Back first navigates inside the web page. The activity closes only when there is no
        // fragment or goBackInPage() reports it did not go back.
        if (contentFragment == null || !contentFragment.goBackInPage()) {
            super.onBackPressed();
        }
    }

    /**
     * Gates toggleCollect: while isNotDisposed reports this subscription active, further toggles
     * are ignored.
     */
    Disposable collectDisposable;

    final void toggleCollect() {
        // The request needs both the page id and the detail's first type, so the toggle is dropped
        // until both objects exist.
        if (newsPage == null || detailBean == null || isNotDisposed(collectDisposable)) {
            return;
        }
        // The request carries the item id, a fixed value of 2 and the detail's first type.
        // CollectToggleCallback receives this activity to handle the result.
        ApiClient.getService().postUserCollect(new UserCollectReq(newsPage.getId(), 2, detailBean.getFirst_type()))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CollectToggleCallback(this));
    }

    private void loadCollectionStatus() {
        // Without an item id there is nothing to query, which also covers login events that arrive
        // before any page data.
        if (newsPage == null || TextUtils.isEmpty(newsPage.getId())) {
            return;
        }
        ApiClient.getPlainService().getCollection(newsPage.getId())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new CollectionStateCallback(this));
    }

    private void loadDetail() {
        if (newsPage == null || TextUtils.isEmpty(newsPage.getId())) {
            // With no id, the only work left is preloading the cover image into the image cache.
            if (newsPage != null && !TextUtils.isEmpty(newsPage.getImgUrl())) {
                ImageLoader.preloadBitmap(this, newsPage.getImgUrl());
            }
            return;
        }
        ApiClient.getService().getNewsDetail(newsPage.getId())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new NewsDetailCallback(this));
    }

    /**
     * Reset to false in initData. Together with collectionInfo, it decides whether onDestroy
     * broadcasts a collect change.
     */
    boolean collectionChanged;
    RespDataCFHGetCollectionAndFav collectionInfo;

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops login events from triggering new status
        // requests during teardown.
        EventBusHelper.unregisterIfRegistered(this);
        super.onDestroy();
        // Other screens are told the item id and final isCollection() value only when a change
        // happened and the status is known.
        if (collectionChanged && collectionInfo != null && newsPage != null) {
            EventBusHelper.postCollectStatusChanged(newsPage.getId(), collectionInfo.isCollection());
        }
    }

    @Override
    protected void initData(Bundle bundle) {
        // Without page data, the screen stays empty: no fragment, no requests and no event
        // registration.
        if (newsPage != null) {
            H5PageBean h5PageBean = new H5PageBean(newsPage.getTitle(), newsPage.getUrl());
            h5PageBean.setLocked(newsPage.isLocked());
            h5PageBean.setPageType(newsPage.getPageType());
            contentFragment = createFragment(h5PageBean);
            // The collect icon starts hidden. The share icon shows only when shareType is 2.
            ivCollect.setVisibility(View.GONE);
            ivShare.setVisibility(newsPage.getShareType() == 2 ? View.VISIBLE : View.GONE);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.flFragmentContainer, contentFragment);
            transaction.commit();
            // Cleared before the loads start, so a fresh screen never reports a change it did not
            // make.
            collectionChanged = false;
            loadDetail();
            loadCollectionStatus();
            // Registration comes last, after the first status request, so login changes trigger a
            // later re-query.
            EventBusHelper.registerIfNotRegistered(this);
        }
    }

    /**
     * Subclasses can override this factory to supply a different WebViewFragment for the same page
     * bean.
     */
    protected WebViewFragment createFragment(H5PageBean h5PageBean) {
        return WebViewFragment.newInstance(h5PageBean);
    }

    @Override
    protected String getPageTitle() {
        try {
            // Any failure while reading the extra is swallowed, leaving newsPage null and the
            // title "".
            newsPage = getIntent().getParcelableExtra("page_data");
        } catch (Exception ignored) {
        }
        return newsPage != null ? newsPage.getTitle() : "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(LoginStatusChangedEvent event) {
        // A login or logout can change the collect state, so the status is fetched again.
        loadCollectionStatus();
    }

    protected void share() {
        if (newsPage != null) {
            String title = newsPage.getTitle();
            // An empty title is replaced with the app name before sharing.
            if (TextUtils.isEmpty(title)) {
                title = TextFormatter.getAppName();
            }
            if (detailBean != null) {
                // The loaded detail supplies the summary and the first image of its image list.
                // The page URL is shared in both branches.
                showShareDialog(ShareHelper.createWebShare(title, detailBean.getSummary(), newsPage.getUrl(), ApiHelper.firstElement(detailBean.getImage_list())));
            } else {
                showShareDialog(ShareHelper.createWebShare(title, newsPage.getSummary(), newsPage.getUrl(), newsPage.getImgUrl()));
            }
        }
    }
}
