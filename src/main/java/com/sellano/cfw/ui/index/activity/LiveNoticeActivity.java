/*
 * Live-notice page with a cover image in a collapsing app bar over three tabs: a web page for the
 * live item, its question list and a notice list. initData reads "data_id", builds the tabs and
 * then requests the intro asynchronously. LiveNoticeIntroCallback receives the intro response, and
 * refreshNoticeIntro loads the cover and passes the text to introFragment. The ask button runs
 * LiveNoticeCommitRunnable only through UserSession.runIfLoggedIn.
 */
package com.sellano.cfw.ui.index.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellano.acfw.R;
import com.sellano.cfw.bean.local.H5PageBean;
import com.sellano.cfw.bean.resp.LiveNoticeIntroResp;
import com.sellano.cfw.ui.base.BaseWithTitleActivity;
import com.sellano.cfw.ui.common.fragment.X5WebViewFragment;
import com.sellano.cfw.ui.index.fragment.LiveNoticeIntroFragment;
import com.sellano.cfw.ui.index.fragment.LiveNoticeListFragment;
import com.sellano.cfw.ui.index.fragment.LiveQuestionListFragment;
import com.sellano.cfw.view.tablayout.CustomTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import app.api.ApiClient;
import app.api.Urls;
import app.ui.RecyclerViewHelper;
import app.common.ImageLoader;
import app.common.RxSchedulers;
import app.common.UserSession;

import java.util.ArrayList;
import java.util.List;

public class LiveNoticeActivity extends BaseWithTitleActivity {
    private final int requestCode = 22;


    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.ivImg)
    RoundedImageView ivImg;

    @BindView(R.id.tabLayout)
    CustomTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.ivAsk)
    ImageView ivAsk;

    /**
     * Read from the "data_id" extra; it selects the web tab's URL, the question list and the intro
     * request.
     */
    String dataId;

    /**
     * Held so refreshNoticeIntro can pass the intro text to it once the request returns.
     */
    private LiveNoticeIntroFragment introFragment;
    private LiveQuestionListFragment detailFragment;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_notice;
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.text_week_live_notice);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        dataId = getIntent().getStringExtra("data_id");

        // setupTabs runs first so introFragment already exists when the intro response reaches
        // refreshNoticeIntro.
        setupTabs();
        requestNotice(dataId);
    }

    private void requestNotice(String dataId) {
        // The response is delivered to LiveNoticeIntroCallback, which is given this activity.
        ApiClient.getService().getLiveIntro(dataId)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new LiveNoticeIntroCallback(this));
    }

    private void setupTabs() {
        // A raw List holds the three unrelated fragment types, and the capacity of 3 matches the
        // three tabs.
        List fragments = new ArrayList<>(3);

        introFragment = LiveNoticeIntroFragment.newInstance();
        detailFragment = LiveQuestionListFragment.newInstance(dataId);

        // The first tab is a web view fragment loading the URL that Urls.buildLiveUrl builds from
        // dataId.
        fragments.add(X5WebViewFragment.newInstance(new H5PageBean(null, Urls.buildLiveUrl(dataId), false, false, true, true)));
        fragments.add(detailFragment);
        fragments.add(LiveNoticeListFragment.newInstance());

        // Tab titles come from title_live_notice and are matched to the fragments by position, so
        // the array's order must follow the list order above.
        RecyclerViewHelper.setupTabPager(viewPager, tabLayout, getSupportFragmentManager(), fragments, getResources().getStringArray(R.array.title_live_notice));

        viewPager.addOnPageChangeListener(new LiveNoticePageChangeListener(this));
    }

    public int getContentHeight() {
        // For example, a 1800 px coordinator under a 600 px app bar leaves 1200 px. Before layout
        // both heights are 0, so the result is 0.
        return coordinatorLayout.getHeight() - appBarLayout.getHeight();
    }

    @OnClick(R.id.ivAsk)
    protected void bindClickEvent(View view) {
        // Only clicks coming from ivAsk proceed.
        if (view.getId() == R.id.ivAsk) {
            UserSession.runIfLoggedIn(this, new LiveNoticeCommitRunnable(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    void refreshNoticeIntro(LiveNoticeIntroResp resp) {
        // A null response leaves the cover and the intro content as they were.
        if (resp != null) {
            ImageLoader.loadObjectWithPlaceholder(this, resp.getCover(), ivImg);
            introFragment.setContent(resp.getContent());
        }
    }
}
