/*
 * Launches each screen that no other screen of the app starts, one test per screen, and waits
 * until text loaded from the server appears on it. open() calls AppTestSupport.server() before
 * building the activity through Robolectric with the caller's extras, so each activity test starts
 * the same way; the fragment test makes that call itself. waitForText and shows poll the screen's
 * strings and compare them trimmed. logout() runs after every test so a login made in one test
 * does not reach the next.
 */
package com.sellano.cfw.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.api.ApiClient;
import app.common.UserSession;

import com.sellano.acfw.R;
import com.sellano.cfw.AppTestSupport;
import com.sellano.cfw.bean.local.NewsPageBean;
import com.sellano.cfw.bean.req.CFHAccountFollowReq;
import com.sellano.cfw.ui.common.activity.ReportContentActivity;
import com.sellano.cfw.ui.index.activity.IndexVideoListActivity;
import com.sellano.cfw.ui.index.activity.IndustryListMoreActivity;
import com.sellano.cfw.ui.index.activity.LiveListActivity;
import com.sellano.cfw.ui.index.activity.LiveNoticeActivity;
import com.sellano.cfw.ui.index.activity.NewsDetailShortVideoActivity;
import com.sellano.cfw.ui.live.MainIndexLiveFragment;
import com.sellano.cfw.ui.mine.activity.MyFollowActivity;
import com.sellano.cfw.ui.organization.activity.OrganizationItemActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens nothing in the app starts (jobs U1-U6, U8, U9), each launched with the extras its own
 * start()/initData reads, loading from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UnreachableScreensTest {

    /**
     * Runs after each test. Screens are closed before the session ends, so the logins made in
     * reportContentListsReasons and myFollowShowsFollowedColumn never leak into a later test.
     */
    @After
    public void logout() {
        AppTestSupport.closeScreens();
        UserSession.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Sets the activity class on the caller's intent, so the extras it carries stay on it. setup()
     * then drives the activity through create, start and resume, and the live instance is
     * returned. The server is prepared first because the screen's first load may run during that
     * setup.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent extras) {
        AppTestSupport.server();
        return Robolectric.buildActivity(cls, extras.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /**
     * Polls until some trimmed on-screen text equals the wanted one. On timeout it rethrows with
     * every text the screen held, so a failure shows what did load instead.
     */
    private static void waitForText(Activity activity, String text) {
        try {
            AppTestSupport.waitFor(() -> shows(AppTestSupport.texts(activity), text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + AppTestSupport.texts(activity));
        }
    }

    @Test
    public void liveNoticeShowsQuestionsAndNoticeList() {
        LiveNoticeActivity activity = open(LiveNoticeActivity.class, new Intent().putExtra("data_id", "n20"));
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The pager is moved to page 1 and then page 2, and each page's expected item is awaited
        // before moving on.
        pager.setCurrentItem(1);
        waitForText(activity, "下半年还适合买债基吗？");
        pager.setCurrentItem(2);
        waitForText(activity, "直播预告：下半年投资策略");
        assertEquals(View.GONE, activity.findViewById(R.id.ivAsk).getVisibility());
    }

    @Test
    public void reportContentListsReasons() {
        ReportContentActivity activity = open(ReportContentActivity.class,
                new Intent().putExtra("page_data", new NewsPageBean("n1", "央行宣布下调存款准备金率", "https://i.newsportal.example/n1")));
        waitForText(activity, "虚假信息");
        assertTrue(AppTestSupport.texts(activity).contains("举报"));
        // a report the server refuses (no one logged in) can be sent again
        activity.findViewById(R.id.btnCommit).performClick();
        AppTestSupport.waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.findViewById(R.id.btnCommit).isEnabled());
        // logged in, the reason tapped is the one reported
        AppTestSupport.login();
        // Only rows the RecyclerView has laid out as children are searched. The row whose text
        // holds the reason is clicked before commit.
        RecyclerView reasons = activity.getRecyclerView();
        for (int i = 0; i < reasons.getChildCount(); i++) {
            if (AppTestSupport.texts(reasons.getChildAt(i)).contains("虚假信息")) reasons.getChildAt(i).performClick();
        }
        activity.findViewById(R.id.btnCommit).performClick();
        // The screen finishing is taken as the report having gone through. The user's
        // content_reports record is then checked for the reason that was tapped.
        AppTestSupport.waitFor(activity::isFinishing);
        assertTrue(AppTestSupport.userHas("content_reports", "reason", "虚假信息"));
    }

    @Test
    public void industryListMoreShowsTypeItems() {
        Activity activity = open(IndustryListMoreActivity.class, new Intent().putExtra("page_type", "finance").putExtra("page_title", "财经"));
        waitForText(activity, "央行宣布下调存款准备金率");
        assertTrue(AppTestSupport.texts(activity).contains("财经"));
    }

    @Test
    public void organizationItemLoadsTab() {
        Activity activity = open(OrganizationItemActivity.class, new Intent().putExtra("page_type", "finance").putExtra("page_title", "研究报告"));
        // the screen maps no row from the answer (buildDataPack adds nothing): the empty view shows once it came
        waitForText(activity, "暂无数据");
        assertTrue(AppTestSupport.texts(activity).contains("研究报告"));
    }

    @Test
    public void myFollowShowsFollowedColumn() {
        AppTestSupport.login();
        // The follow is made through the API, blocking until it answers and before the screen
        // opens. That way the list the screen loads already holds the followed column.
        ApiClient.getPlainService().followAccount(new CFHAccountFollowReq.Builder().tab_id("26761").api_type(1).build()).blockingFirst();
        Activity activity = open(MyFollowActivity.class, new Intent());
        waitForText(activity, "基金入门");
    }

    @Test
    public void shortVideoDetailLoadsNews() {
        NewsDetailShortVideoActivity activity = open(NewsDetailShortVideoActivity.class,
                new Intent().putExtra("page_data", new NewsPageBean("n1", "央行宣布下调存款准备金率", "https://i.newsportal.example/n1")));
        // ivCollect turning visible marks the detail as loaded. Only after that is the web view's
        // last URL checked to be the news link followed by a query string.
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.ivCollect).getVisibility() == View.VISIBLE);
        assertTrue(shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl()
                .startsWith("https://i.newsportal.example/n1?"));
    }

    @Test
    public void indexVideoListShowsVideos() {
        Activity activity = open(IndexVideoListActivity.class, new Intent().putExtra("page_type", "video").putExtra("page_title", "视频"));
        waitForText(activity, "三分钟看懂降准");
    }

    @Test
    public void liveListShowsLives() {
        Activity activity = open(LiveListActivity.class, new Intent().putExtra("page_type", "23183"));
        waitForText(activity, "直播预告：下半年投资策略");
        assertTrue(AppTestSupport.texts(activity).contains("新闻直播"));
    }

    @Test
    public void mainIndexLiveFragmentShowsLivesWhenVisible() {
        AppTestSupport.server();
        // The fragment gets a bare FragmentActivity as host. commitNow adds it at once, so
        // fragment.getView() exists for the checks. The visible hint is set afterwards, since the
        // test expects the lives to show once the fragment is visible.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainIndexLiveFragment fragment = new MainIndexLiveFragment();
        Bundle args = new Bundle();
        args.putString("page_type", "23183");
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        AppTestSupport.waitFor(() -> shows(AppTestSupport.texts(fragment.getView()), "直播预告：下半年投资策略"));
        assertTrue(AppTestSupport.texts(fragment.getView()).contains("直播"));
    }

    /** Titles may carry a leading gap for a tag drawn before them. */
    private static boolean shows(List<String> texts, String text) {
        // anyMatch is false on an empty list, so a waitFor built on this keeps polling while
        // nothing is shown yet.
        return texts.stream().anyMatch(t -> t.trim().equals(text));
    }

}
