/*
 * Robolectric tests that drive the app's index tab against the test server that AppTestSupport
 * starts. Each test opens MainActivity, switches pager tabs, scrolls RecyclerViews so pages load,
 * clicks rows and buttons, and checks which activity is started with which extras, or what changed
 * in the server's tables. Activities are only opened through open(), which records each controller
 * in a static list; after each test, cleanUp destroys them newest first and logs the user out.
 * Pager pages are found by the "android:switcher:<pagerId>:<position>" tag that
 * FragmentPagerAdapter gives its fragments, so the helpers rely on that adapter naming.
 */
package com.sellano.cfw.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import app.api.ApiClient;
import app.api.Urls;
import app.common.UserSession;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sellano.acfw.R;
import com.sellano.cfw.AppTestSupport;
import com.sellano.cfw.bean.req.IndexSearchSaveReq;
import com.sellano.cfw.ui.caifuhao.activity.UserHomeReporterActivity;
import com.sellano.cfw.ui.common.activity.H5X5Activity;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.sellano.cfw.ui.common.fragment.X5WebViewFragment;
import com.sellano.cfw.ui.index.activity.IndexSearchActivity;
import com.sellano.cfw.ui.index.activity.InvestKnowledgeActivity;
import com.sellano.cfw.ui.index.activity.StockMarketActivity;
import com.sellano.cfw.ui.index.activity.UserHomeActivity;
import com.sellano.cfw.ui.index.fragment.EnterpriseNewsListFragment;
import com.sellano.cfw.ui.index.fragment.IndexNewsletterFragment;
import com.sellano.cfw.ui.index.fragment.IndexRecommendFragment;
import com.sellano.cfw.ui.index.fragment.LiveListFragment;
import com.sellano.cfw.ui.index.fragment.NewsListFragment;
import com.sellano.cfw.ui.index.fragment.SpecialListFragment;
import com.sellano.cfw.ui.index.fragment.VideoListFragment;
import com.sellano.cfw.ui.main.activity.MainActivity;
import com.sellano.cfw.ui.rumor.MainRumorFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The index tab (J22-J29): browse the home tabs, the recommend feed, search, read, follow, home pages. */
@RunWith(RobolectricTestRunner.class)
public class IndexJobsTest {
    /**
     * Every test starts with no user session, so a logged-out token is expected unless the test
     * itself calls AppTestSupport.login, as the follow test does.
     */
    @Before
    public void loggedOut() {
        UserSession.logout(RuntimeEnvironment.getApplication());
    }

    @After
    public void cleanUp() {
        // Activities are destroyed before the session is cleared, so the next test finds neither a
        // live activity nor a session left behind.
        closeAll();
        loggedOut();
    }

    // ---- J22 ----
    @Test
    public void j22BrowseHomeTabsRefreshAndLoadToTheEnd() {
        // index() starts the server first, so MainActivity's requests reach it.
        MainIndexFragment index = index();
        // Tab order matters: openTab finds tabs by text, but tabTypesPickTheirPages checks page
        // classes by position.
        assertEquals(Arrays.asList("推荐", "快讯", "财经", "视频", "专题", "辟谣", "直播", "企业"), AppTestSupport.texts(index.tabLayout));
        // The fragment type comes from the assignment's target through an unchecked cast, so a
        // wrong type fails with a ClassCastException here, not inside openTab.
        NewsListFragment news = openTab(index, "财经");
        AppTestSupport.waitFor(() -> news.adapter.getData().size() > 0);
        RecyclerView rv = list(news);
        assertTrue(shows(rv, "A股三大指数集体收涨"));
        // The first page holds 10 rows; the refresh at the end expects that same count again.
        assertEquals(10, news.adapter.getData().size());
        // The expected full length is counted from the server: items whose "cols" array holds
        // "finance"; items with no "cols" are skipped.
        int total = 0;
        for (Object item : AppTestSupport.server().table("items")) {
            JSONArray cols = ((JSONObject) item).getJSONArray("cols");
            if (cols != null && cols.contains("finance")) total++;
        }
        // The lambda below needs an effectively final value, and total changes in the loop, so it
        // is copied.
        int all = total;
        // scrolling to the footer loads page 2 (the rest), then the list ends
        row(rv, rv.getAdapter().getItemCount() - 1);
        AppTestSupport.waitFor(() -> news.adapter.getData().size() == all);
        // After the last page, the final adapter position is the footer, and it now shows the end
        // text.
        assertTrue(AppTestSupport.texts(row(rv, rv.getAdapter().getItemCount() - 1)).contains("没有更多了"));
        assertTrue(AppTestSupport.texts(rv).contains("科创板迎来新一批上市公司"));
        // pull to refresh at the top: back to the first page
        row(rv, 0);
        pullToRefresh(news.getRefreshLayout());
        // Once refreshing stops, the data has been replaced by the first page, not appended to, so
        // the count drops back to 10.
        AppTestSupport.waitFor(() -> !news.getRefreshLayout().isRefreshing());
        assertEquals(10, news.adapter.getData().size());
    }

    // ---- J23 ----
    @Test
    public void j23RecommendFeedFeaturedEntries() {
        IndexRecommendFragment feed = recommend(index());
        RecyclerView rv = list(feed);
        // the tiles: 行情 opens the market web page, 投资知识 the knowledge list
        RecyclerView tiles = rowWithText(rv, "行情").findViewById(R.id.rvRefreshList);
        rowWithText(tiles, "行情").performClick();
        // next() takes the oldest unconsumed started intent, so each click must be matched by
        // exactly one next() or launch(), in order.
        Intent web = next(H5X5Activity.class);
        assertEquals("行情", web.getStringExtra("page_title"));
        assertEquals("https://i.newsportal.example/newsportal/m/?id=000001&version=210", web.getStringExtra("page_url"));
        rowWithText(tiles, "投资知识").performClick();
        next(InvestKnowledgeActivity.class);
        // a section's "更多" opens the column home page
        rowWithText(rv, "基金入门").findViewById(R.id.tvRecommendMore).performClick();
        Intent home = next(UserHomeActivity.class);
        // The section's "更多" sends the column's id and page type as extras; the same row is opened
        // again in the column home page test.
        assertEquals("26761", home.getStringExtra("data_id"));
        assertEquals("column", home.getStringExtra("page_type"));
        // a news row opens its detail
        rowWithText(rv, "什么是指数基金").performClick();
        // The detail URL is read from the "page_data" bean, not from a plain string extra.
        assertEquals(Urls.buildNewsUrl("n24"), pageUrl(next(NewsDetailActivity.class)));
    }

    // ---- J24 ----
    @Test
    public void j24SearchSavesTheKeywordInHistory() {
        MainIndexFragment index = index();
        index.getView().findViewById(R.id.tvSearch).performClick();
        // launch() consumes the intent that the search bar started and builds the activity with
        // it.
        IndexSearchActivity search = launch(IndexSearchActivity.class);
        // Hot searches load asynchronously, so their heading is awaited before the list is
        // checked.
        AppTestSupport.waitFor(() -> AppTestSupport.texts(search).contains("热门搜索"));
        assertTrue(AppTestSupport.texts(search).contains("黄金"));
        ((EditText) search.findViewById(R.id.etSearchContent)).setText("基金");
        // The search is started from the tv_search button, not from the keyboard action.
        search.findViewById(R.id.tv_search).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.texts(search).contains("公募基金规模突破新关口"));
        assertTrue(AppTestSupport.texts(search).containsAll(Arrays.asList("资讯", "财富号", "视频")));
        // back to the keyword list: the keyword heads the history, here and on the server
        search.findViewById(R.id.ivSearchClear).performClick();
        // This condition is true at once; the call serves only as a settle step before the texts
        // are read.
        AppTestSupport.waitFor(() -> true);
        List<String> texts = AppTestSupport.texts(search);
        // The newest history entry sits two texts after the "搜索历史" heading in the view's text
        // order; a missing heading makes indexOf return -1 and reads index 1 instead.
        assertEquals("基金", texts.get(texts.indexOf("搜索历史") + 2));
        // A fresh activity with no intent reloads history from the server, so this proves the
        // keyword was saved there and not only in memory.
        IndexSearchActivity again = open(IndexSearchActivity.class, null);
        AppTestSupport.waitFor(() -> AppTestSupport.texts(again).contains("搜索历史"));
        texts = AppTestSupport.texts(again);
        assertEquals("基金", texts.get(texts.indexOf("搜索历史") + 2));
    }

    // ---- J25 ----
    @Test
    public void j25ClearSearchHistory() {
        // The server has to be up before the API is called directly.
        AppTestSupport.server();
        // blockingFirst waits for the save, so the history entry exists before the page loads it.
        ApiClient.getService().saveSearch(new IndexSearchSaveReq("黄金")).blockingFirst();
        IndexSearchActivity search = open(IndexSearchActivity.class, null);
        AppTestSupport.waitFor(() -> AppTestSupport.texts(search).contains("搜索历史"));
        RecyclerView rv = search.findViewById(R.id.rvRefreshList);
        // The delete icon lives in the history heading's row.
        rowWithText(rv, "搜索历史").findViewById(R.id.ivDeleteHistory).performClick();
        AppTestSupport.waitFor(() -> !AppTestSupport.texts(search).contains("搜索历史"));
        // Exact list equality: any history text left in the list fails the test, not only the
        // heading.
        assertEquals(Arrays.asList("热门搜索", "降准", "黄金"), AppTestSupport.texts(rv));
        // Reopening checks that the history was cleared on the server as well.
        IndexSearchActivity again = open(IndexSearchActivity.class, null);
        AppTestSupport.waitFor(() -> AppTestSupport.texts(again).contains("热门搜索"));
        assertFalse(AppTestSupport.texts(again).contains("搜索历史"));
    }

    // ---- J26 ----
    @Test
    public void j26ReadNewsDetail() {
        NewsListFragment news = openTab(index(), "财经");
        AppTestSupport.waitFor(() -> news.adapter.getData().size() > 0);
        rowWithText(list(news), "央行宣布下调存款准备金率").performClick();
        // Clicking a news row starts NewsDetailActivity, which launch() then builds with that
        // intent.
        NewsDetailActivity detail = launch(NewsDetailActivity.class);
        // share, and collect with its state, come from the server's detail
        AppTestSupport.waitFor(() -> detail.findViewById(R.id.ivShare).getVisibility() == View.VISIBLE
                && detail.findViewById(R.id.ivCollect).getVisibility() == View.VISIBLE);
        String url = webView(detail).getUrl();
        // The tests run logged out, so the token parameter is expected to be empty; the URL is
        // passed as the failure message.
        assertTrue(url, url.startsWith(Urls.buildNewsUrl("n1") + "&isapp=true&source=android&token=&deviceId="));
        assertFalse(url.contains("lock="));
        // The collect button starts unselected, since the logged-out user has collected nothing.
        assertFalse(detail.findViewById(R.id.ivCollect).isSelected());
        // an activity, from the feed's banner: its detail comes from the activity API; it cannot be collected
        RecyclerView feed = list(recommend(index()));
        // The banner text sits in a nested view, so clickText walks down to it and then up to the
        // nearest view with a click listener.
        clickText(rowWithText(feed, "理财知识竞赛火热报名中"), "理财知识竞赛火热报名中");
        NewsDetailActivity activity = launch(NewsDetailActivity.class);
        assertTrue(webView(activity).getUrl().startsWith(Urls.buildNewsUrl("e1") + "&isapp=true"));
        // activityDetail is a private field read by reflection; waiting for it ensures the page
        // has loaded before the collect button's visibility is checked.
        AppTestSupport.waitFor(() -> ReflectionHelpers.getField(activity, "activityDetail") != null);
        assertEquals(View.GONE, activity.findViewById(R.id.ivCollect).getVisibility());
    }

    // ---- J27 ----
    @Test
    public void j27FollowAndUnfollowReachesTheFeed() {
        // Following needs a session, so this test logs in; cleanUp logs out again.
        AppTestSupport.login();
        IndexRecommendFragment feed = recommend(index());
        RecyclerView rv = list(feed);
        // the account row's header opens its home page; follow there
        rowWithText(rv, "每日解读市场热点").findViewById(R.id.ivUserHeader).performClick();
        UserHomeActivity home = launch(UserHomeActivity.class);
        View follow = home.findViewById(R.id.ivFollow);
        AppTestSupport.waitFor(() -> follow.getVisibility() == View.VISIBLE);
        // The starting state is read, not assumed, so the test passes whether or not the server
        // already has this follow.
        boolean followed = follow.isSelected();
        follow.performClick();
        AppTestSupport.waitFor(() -> follow.isSelected() != followed);
        // The server's "follows" table must agree with the new button state.
        assertEquals(!followed, AppTestSupport.userHas("follows", "account_id", "a1"));
        // closing the page tells the feed
        closeLast();
        // A settle step so the feed can apply what it was told before its row is checked.
        AppTestSupport.waitFor(() -> true);
        // The row is looked up again rather than reused, since the RecyclerView may have rebound
        // its views.
        View feedFollow = rowWithText(rv, "每日解读市场热点").findViewById(R.id.ivFollow);
        assertEquals(!followed, feedFollow.isSelected());
        // and back from the feed row
        feedFollow.performClick();
        // The feed button reverses the follow, so the server and the button must both return to
        // the starting state.
        AppTestSupport.waitFor(() -> AppTestSupport.userHas("follows", "account_id", "a1") == followed);
        AppTestSupport.waitFor(() -> rowWithText(rv, "每日解读市场热点").findViewById(R.id.ivFollow).isSelected() == followed);
    }

    // ---- J28 ----
    @Test
    public void j28ColumnAndReporterHomePages() {
        IndexRecommendFragment feed = recommend(index());
        rowWithText(list(feed), "基金入门").findViewById(R.id.tvRecommendMore).performClick();
        UserHomeActivity column = launch(UserHomeActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.texts(column).contains("基金定投的三个误区"));
        assertTrue(AppTestSupport.texts(column).containsAll(Arrays.asList("基金入门", "一步步读懂基金", "什么是指数基金")));
        // a reporter, from the 研报 tab of the market page
        rowWithText(list(feed), "股市行情").findViewById(R.id.tvRecommendMore).performClick();
        StockMarketActivity market = launch(StockMarketActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.texts(market).contains("研报"));
        ((TabLayout) market.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Fragment reports = page(market, 1);
        // The reporter rows load asynchronously, so the row is awaited before it is clicked.
        AppTestSupport.waitFor(() -> shows(list(reports), "记者王芳"));
        rowWithText(list(reports), "记者王芳").performClick();
        UserHomeReporterActivity reporter = launch(UserHomeReporterActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.texts(reporter).contains("保险资金加大权益配置"));
        assertTrue(AppTestSupport.texts(reporter).containsAll(Arrays.asList("记者王芳", "跑口银行与保险", "银行理财产品收益率回升")));
    }

    // ---- J29 ----
    @Test
    public void j29StockMarketPageWithItsTabs() {
        IndexRecommendFragment feed = recommend(index());
        rowWithText(list(feed), "股市行情").findViewById(R.id.tvRecommendMore).performClick();
        StockMarketActivity market = launch(StockMarketActivity.class);
        // The market page's first tab loads its news asynchronously; this article marks that load
        // as complete.
        AppTestSupport.waitFor(() -> AppTestSupport.texts(market).contains("本周大盘回顾"));
        assertTrue(AppTestSupport.texts(market).containsAll(Arrays.asList("股市行情", "大盘与个股追踪", "资讯", "研报")));
        // the 研报 tab lists the reporters with their latest reports
        ((TabLayout) market.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Fragment reports = page(market, 1);
        // The reports tab loads each reporter's latest report, so one report title confirms the
        // load.
        AppTestSupport.waitFor(() -> shows(list(reports), "银行理财产品收益率回升"));
        // Page 0 stays attached after switching tabs, so its rows can still be clicked.
        rowWithText(list(page(market, 0)), "本周大盘回顾").performClick();
        assertEquals(Urls.buildNewsUrl("n26"), pageUrl(next(NewsDetailActivity.class)));
    }

    // ---- rules ----
    @Test
    public void tabTypesPickTheirPages() {
        MainIndexFragment index = index();
        List<Class<?>> pages = new ArrayList<>();
        for (int i = 0; i < index.tabLayout.getTabCount(); i++) {
            // Every tab position has a pager page already, so the tag lookup here is expected to
            // find one.
            pages.add(index.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPagerMainIndex + ":" + i).getClass());
        }
        assertEquals(Arrays.asList(IndexRecommendFragment.class, IndexNewsletterFragment.class, NewsListFragment.class, VideoListFragment.class,
                SpecialListFragment.class, MainRumorFragment.class, LiveListFragment.class, EnterpriseNewsListFragment.class), pages);
    }

    /**
     * The feed shows its sections first, then appends news search pages until a page comes back
     * empty.
     */
    @Test
    public void recommendFeedPagesUntilAnEmptyPage() {
        IndexRecommendFragment feed = recommend(index());
        RecyclerView rv = list(feed);
        // first is the number of section rows loaded before any paging.
        int first = feed.adapter.getData().size();
        // Each check of the condition calls row(), which scrolls to the current last position and
        // so asks for the next page, until the footer shows the end text.
        AppTestSupport.waitFor(() -> shows(row(rv, rv.getAdapter().getItemCount() - 1), "没有更多了"));
        // the sections, then every page of the news search until one comes back empty
        assertEquals(first + AppTestSupport.server().table("items").size(), feed.adapter.getData().size());
    }

    @Test
    public void emptyKeywordDoesNotSearch() {
        // The server is started here because this test opens the search page directly, without
        // index().
        AppTestSupport.server();
        IndexSearchActivity search = open(IndexSearchActivity.class, null);
        AppTestSupport.waitFor(() -> AppTestSupport.texts(search).contains("热门搜索"));
        ((EditText) search.findViewById(R.id.etSearchContent)).setText("  ");
        search.findViewById(R.id.tv_search).performClick();
        AppTestSupport.waitFor(() -> true);
        // The keyword layout stays visible and the results layout stays hidden, so no search was
        // run.
        assertEquals(View.VISIBLE, search.findViewById(R.id.llSearchLayout).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.llSearchResult).getVisibility());
    }

    // ---- helpers (also used by IndexReadingJobsTest) ----
    static MainIndexFragment index() {
        AppTestSupport.server();
        MainActivity main = open(MainActivity.class, null);
        // The index fragment is expected first in MainActivity's fragment manager.
        MainIndexFragment index = (MainIndexFragment) main.getSupportFragmentManager().getFragments().get(0);
        // The tabs are filled asynchronously, so callers only get the fragment once at least one
        // tab exists.
        AppTestSupport.waitFor(() -> index.tabLayout.getTabCount() > 0);
        return index;
    }

    static IndexRecommendFragment recommend(MainIndexFragment index) {
        IndexRecommendFragment feed = openTab(index, "推荐");
        // The feed is returned only once its first data has arrived.
        AppTestSupport.waitFor(() -> feed.adapter.getData().size() > 0);
        return feed;
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F openTab(MainIndexFragment index, String name) {
        // Tabs are matched by their full text; the first match wins.
        for (int i = 0; i < index.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = index.tabLayout.getTabAt(i);
            if (name.equals(String.valueOf(tab.getText()))) {
                ((View) ReflectionHelpers.getField(tab, "view")).performClick();
                // A settle step so the pager can attach the page before it is looked up.
                AppTestSupport.waitFor(() -> true);
                return (F) index.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPagerMainIndex + ":" + i);
            }
        }
        // A missing tab fails the test as an assertion instead of returning null.
        throw new AssertionError("no tab " + name);
    }

    /** A page of an activity's tab pager (R.id.viewPager). */
    static Fragment page(android.support.v4.app.FragmentActivity activity, int position) {
        // Returns null if the pager has not created a page at that position yet.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
    }

    static RecyclerView list(Fragment fragment) {
        // Relies on each list page using the R.id.rvRefreshList id for its RecyclerView.
        return fragment.getView().findViewById(R.id.rvRefreshList);
    }

    /** The item view at an adapter position, scrolled into view. */
    static View row(RecyclerView rv, int pos) {
        // Scrolling only asks for a layout, so the view holder is awaited before it is read.
        rv.scrollToPosition(pos);
        AppTestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static View rowWithText(RecyclerView rv, String text) {
        // The item count is read again on each pass, so rows added by a page load during the scan
        // are searched too.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            // The match is by substring, so a short text also finds rows whose text only contains
            // it.
            if (shows(row, text)) return row;
        }
        throw new AssertionError("no row with " + text);
    }

    static boolean shows(View view, String text) {
        // The texts come from AppTestSupport.texts, which collects them for the whole subtree of
        // the view.
        for (String t : AppTestSupport.texts(view)) {
            if (t.contains(text)) return true;
        }
        return false;
    }

    /** Clicks the clickable view that holds the text. */
    static void clickText(View root, String text) {
        // Example: with root R holding child C, which holds the text T, the call recurses into C,
        // then into T's own view, then climbs from T until it reaches a parent with a click
        // listener, and clicks that parent.
        View view = root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View child = ((android.view.ViewGroup) root).getChildAt(i);
                // The first child that shows the text is chosen; later children are not searched.
                if (shows(child, text)) {
                    clickText(child, text);
                    return;
                }
            }
        }
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    static void pullToRefresh(SwipeRefreshLayout srl) {
        // setRefreshing alone does not call the listener, so the private mListener is invoked by
        // reflection, much as a swipe would invoke it.
        srl.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(srl, "mListener")).onRefresh();
    }

    /** The next started activity's intent, checked to target the class. */
    static Intent next(Class<? extends Activity> cls) {
        // The shadow application keeps a queue of started intents; each call removes one.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        // Compares only the class name of the target component.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    static <A extends Activity> A launch(Class<A> cls) {
        // The intent is consumed and checked first, so a wrong target fails before any activity is
        // built.
        return open(cls, next(cls));
    }

    /**
     * Shared by all tests in the class; cleanUp empties it after each test.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    static <A extends Activity> A open(Class<A> cls, Intent intent) {
        // setup() takes the activity through creation to resumed and visible; a null intent leaves
        // the controller to supply its default.
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Recreates the activity opened last, as turning the device does. */
    static android.support.v4.app.FragmentActivity recreateLast() {
        // The recreated activity belongs to the same controller, so the list needs no update.
        return (android.support.v4.app.FragmentActivity) opened.get(opened.size() - 1).recreate().get();
    }

    /** Destroys the activity opened last, as closing it does. */
    static void closeLast() {
        // Removing from the end closes activities in the reverse order of opening; the settle step
        // lets the work their teardown queued run.
        opened.remove(opened.size() - 1).pause().stop().destroy();
        AppTestSupport.waitFor(() -> true);
    }

    /** Destroys every activity a test opened, so none stays registered on the event bus for later tests. */
    static void closeAll() {
        while (!opened.isEmpty()) closeLast();
    }

    static String pageUrl(Intent detail) {
        // The "page_data" extra must be a NewsPageBean, or the cast fails.
        return ((com.sellano.cfw.bean.local.NewsPageBean) detail.getParcelableExtra("page_data")).getUrl();
    }

    static com.tencent.smtt.sdk.WebView webView(android.support.v4.app.FragmentActivity activity) {
        // Expects an X5WebViewFragment in the flFragmentContainer; its commonWebView field is read
        // directly.
        return ((X5WebViewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer)).commonWebView;
    }

}
