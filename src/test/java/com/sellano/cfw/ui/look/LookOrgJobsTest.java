/*
 * Exercises the short-video tab (pager index 2) and the organisation tab (pager index 3) of
 * MainActivity under Robolectric, against the BackendServer that AppTestSupport.server() returns.
 * Every screen is built through launch(), which records its ActivityController so closeAll() can
 * tear them down after each test and then log out. Lists are reached through fragments looked up
 * in the support fragment manager. Rows are brought into view by idling the main looper in 20 ms
 * steps. Navigation is checked from the Intent a screen starts, and then the target screen is
 * launched with that same intent.
 */
package com.sellano.cfw.ui.look;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.api.ApiClient;
import app.api.Urls;
import app.common.UserSession;

import backend.BackendServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellano.acfw.R;
import com.sellano.cfw.AppTestSupport;
import com.sellano.cfw.bean.local.LaunchParam;
import com.sellano.cfw.bean.resp.LookVideoBean;
import com.sellano.cfw.module.video.JzvdStdTikTok;
import com.sellano.cfw.ui.common.activity.H5X5Activity;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.sellano.cfw.ui.look.activity.LookPlayActivity;
import com.sellano.cfw.ui.main.activity.MainActivity;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J51 short videos (tab 2) and J52 organisation service (tab 3), from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LookOrgJobsTest {

    @Before
    public void buttonsTakeTaps() throws Exception {
        AppTestSupport.buttonsTakeTaps();
    }

    /**
     * Controllers in launch order, filled by launch() and emptied only when the instance ends with
     * the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Launches a screen; closeAll destroys it, so that it leaves nothing on the event bus for later tests. */
    private <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    @After
    public void closeAll() {
        // Tears down newest first, so a screen opened from another goes before the screen that
        // opened it. Screens already destroyed, such as a player that finished itself, are
        // skipped.
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (!opened.get(i).get().isDestroyed()) opened.get(i).pause().stop().destroy();
        }
        UserSession.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Selects the bottom tab by pager index: 2 is the video tab and 3 is the organisation tab in
     * the tests below.
     */
    private MainActivity mainAtTab(int tab) {
        MainActivity main = launch(MainActivity.class, null);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(tab);
        return main;
    }

    /** The grid of one Look tab (page_type = the tab id from the server). */
    private static Fragment lookTab(MainActivity main, String tabId) {
        // Searches only the direct children of MainLookFragment, matching the page_type argument.
        // It returns null until those child tabs exist, so callers poll it.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainLookFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (tabId.equals(c.getArguments().getString("page_type"))) return c;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<LookVideoBean> data(RecyclerView list) {
        // Unchecked cast: the grids read here hold LookVideoBean items.
        return ((BaseQuickAdapter<LookVideoBean, ?>) list.getAdapter()).getData();
    }

    /**
     * Layout here comes from real frame callbacks. Each poll idles the main looper 20 ms until the
     * holder at position is bound.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppTestSupport.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // frames lay the list out
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A user's swipe up to the next page: the pager scrolls, settles and snaps. */
    private static void swipeUp(RecyclerView pager) {
        // Scrolls by exactly one page height. The 2 s idle gives the smooth scroll time to settle
        // and snap onto the next page.
        pager.smoothScrollBy(0, pager.getHeight());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void browseTabsAndWatchWithPagingBySwipe() {
        BackendServer server = AppTestSupport.server();
        AppTestSupport.login();
        // Collects k11 for the logged-in user through the API before any UI opens, blocking until
        // done, so the player must show it as selected.
        ApiClient.getPlainService().postUserCollection("k11", "look", 1).blockingFirst(); // the user liked k11
        MainActivity main = mainAtTab(2);
        // Waits for tab lt1 to exist, its view to be created and its grid to hold exactly 10
        // videos, one full page.
        AppTestSupport.waitFor(() -> lookTab(main, "lt1") != null && lookTab(main, "lt1").getView() != null
                && data(lookTab(main, "lt1").getView().findViewById(R.id.rvRefreshList)).size() == 10);
        assertTrue(AppTestSupport.texts(main).containsAll(java.util.Arrays.asList("市场", "理财")));
        RecyclerView grid = lookTab(main, "lt1").getView().findViewById(R.id.rvRefreshList);

        // the last thumbnail of the page opens the player at k11, with its URL, title and liked state
        row(grid, 9).findViewById(R.id.ivThumb).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LookPlayActivity.class.getName(), intent.getComponent().getClassName());
        LookPlayActivity player = launch(LookPlayActivity.class, intent);
        RecyclerView pager = player.getRecyclerView();
        AppTestSupport.waitFor(() -> pager.getChildCount() > 0);
        View page = pager.getChildAt(0);
        JzvdStdTikTok video = page.findViewById(R.id.videoPlayer);
        assertEquals(server.baseUrl() + "files/k11.mp4", video.jzDataSource.getCurrentUrl());
        assertEquals("看点第11期", video.jzDataSource.title);
        assertEquals("看点第11期", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(page.findViewById(R.id.btnCollect).isSelected());
        // The video on the page in view is the one that plays.
        assertEquals(video, cn.jzvd.Jzvd.CURRENT_JZVD); // the shown page plays

        // 分享 → QQ carries the video's page
        int shares = Tencent.shared.size();
        page.findViewById(R.id.llShare).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.llShareQq) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.llShareQq).performClick();
        // The count taken before the tap lets the new share be read at index shares.
        AppTestSupport.waitFor(() -> Tencent.shared.size() > shares);
        assertEquals(Urls.shortVideoUrl + "k11", Tencent.shared.get(shares).getString("targetUrl"));

        // swiping past the tenth video loads the next page (two more videos); swiping on stops at the end
        for (int i = 0; i < 4; i++) swipeUp(pager);
        // The pager's first child is the page in view once each swipe has snapped. The data stops
        // at 12 after four swipes.
        assertEquals(12, player.adapter.getData().size());
        JzvdStdTikTok last = pager.getChildAt(0).findViewById(R.id.videoPlayer);
        assertEquals("看点第13期", last.jzDataSource.title);
        assertEquals(last, cn.jzvd.Jzvd.CURRENT_JZVD);
        assertFalse(pager.getChildAt(0).findViewById(R.id.btnCollect).isSelected());

        // back: the grid takes the longer list and the position
        player.findViewById(R.id.ivBack).performClick();
        // The player's result intent is handed to the main screen directly through
        // onActivityReenter.
        main.onActivityReenter(Activity.RESULT_OK, shadowOf(player).getResultIntent());
        assertEquals(12, data(grid).size());
    }

    @Test
    public void pagingRules() {
        AppTestSupport.server();
        // a short first page ends the grid: the footer says so and no further page is asked for
        MainActivity main = mainAtTab(2);
        AppTestSupport.waitFor(() -> lookTab(main, "lt2") != null && lookTab(main, "lt2").getView() != null);
        Fragment lt2 = lookTab(main, "lt2");
        ((ViewPager) lt2.getParentFragment().getView().findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView grid = lt2.getView().findViewById(R.id.rvRefreshList);
        AppTestSupport.waitFor(() -> data(grid).size() == 1);
        assertTrue(AppTestSupport.texts(grid).contains("没有更多了"));
        // The page counter stays at 1 because no second page was requested.
        assertEquals(1, ((com.sellano.cfw.ui.base.BaseRefreshListFragment<?, ?>) lt2).getPage());

        // a video opened by id (deep link mode 6) comes first; its tab's list follows without repeating it
        LaunchParam param = new LaunchParam("k4", null, "6");
        MainActivity linked = launch(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("launch_param", param));
        Intent intent = shadowOf(linked).getNextStartedActivity();
        assertEquals("k4", intent.getStringExtra("data_id"));
        LookPlayActivity player = launch(LookPlayActivity.class, intent);
        AppTestSupport.waitFor(() -> player.adapter.getData().size() == 10);
        List<LookVideoBean> list = player.adapter.getData();
        assertEquals("k4", list.get(0).getId());
        assertEquals("看点第4期", list.get(0).getTitle());
        int k4 = 0;
        for (LookVideoBean bean : list) if ("k4".equals(bean.getId())) k4++;
        // k4 appears exactly once among the 10 videos, even though its tab's list also contains
        // it.
        assertEquals(1, k4);
        // The list ends at k11, so it holds k4 plus nine others in list order.
        assertEquals("k11", list.get(9).getId());
    }

    @Test
    public void organisationTab() {
        AppTestSupport.server();
        MainActivity main = mainAtTab(3);
        // Keeps the last MainOrganizationFragment found. tab is an effectively final copy for the
        // lambda.
        Fragment org = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.sellano.cfw.ui.organization.MainOrganizationFragment) org = f;
        }
        Fragment tab = org;
        AppTestSupport.waitFor(() -> tab.getView() != null && ((BaseQuickAdapter<?, ?>) ((RecyclerView) tab.getView()
                .findViewById(R.id.rvRefreshList)).getAdapter()).getData().size() == 3);
        RecyclerView rows = tab.getView().findViewById(R.id.rvRefreshList);
        View header = row(rows, 0);
        // The header row fills its tiles on its own load, so the test waits again for their
        // labels.
        AppTestSupport.waitFor(() -> AppTestSupport.texts(header).contains("数据中心"));
        assertTrue(AppTestSupport.texts(header).containsAll(java.util.Arrays.asList("研究报告", "数据中心")));

        // the banner opens its page in the web screen
        ViewPager banner = (ViewPager) ((android.view.ViewGroup) header.findViewById(R.id.banner)).getChildAt(0);
        banner.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(H5X5Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://i.newsportal.example/newsportal/org.html", intent.getStringExtra("page_url"));

        // a tile opens its page too
        RecyclerView tiles = header.findViewById(R.id.rvRefreshList);
        // The tiles are a RecyclerView nested inside the header row, and the first tile is tapped.
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals(H5X5Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://i.newsportal.example/newsportal/report.html", intent.getStringExtra("page_url"));

        // the visual list under its title; an entry opens the news page
        View entry = row(rows, 2);
        assertTrue(AppTestSupport.texts(entry).contains("资本市场数据一览"));
        entry.performClick();
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The news screen receives the entry as a parcelable page_data carrying its title.
        assertEquals("资本市场数据一览", ((com.sellano.cfw.bean.local.NewsPageBean) intent.getParcelableExtra("page_data")).getTitle());
    }
}
