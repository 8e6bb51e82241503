/*
 * Drives the channel's screens against BackendServer: the feed on MainActivity's tab 1, article
 * details, the account lists and the follow list opened from Mine. Every screen goes through
 * launch, is recorded in opened, and is destroyed newest first in @After before the logout. The
 * @Before step re-enables ButterKnife's debounced clicks. Follows are set straight through the API
 * before the screens load, so the feed reads them from the server. RecyclerView rows exist only
 * after a layout frame, so row, rowWith and allTexts scroll and move the main looper's clock
 * forward through until before reading texts.
 */
package com.sellano.cfw.ui.caifuhao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.api.ApiClient;
import app.common.UserSession;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.sellano.acfw.R;
import com.sellano.cfw.AppTestSupport;
import com.sellano.cfw.bean.event.CollectStatusChangedEvent;
import com.sellano.cfw.bean.req.CFHAccountFollowReq;
import com.sellano.cfw.ui.auth.activity.LoginActivity;
import com.sellano.cfw.ui.caifuhao.activity.ActivityCFHMediaListDetail;
import com.sellano.cfw.ui.caifuhao.activity.ActivityH5NewsDetail;
import com.sellano.cfw.ui.caifuhao.feed.CaifuHaoFragment;
import com.sellano.cfw.ui.main.activity.MainActivity;
import com.tencent.smtt.sdk.TbsReaderView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J45-J50, the 财富号 channel (tab 1) and the follows from Mine, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CaifuhaoJobsTest {

    @Before
    public void buttonsTakeTaps() throws Exception {
        // An earlier test may have ended before the post that re-enables debounced clicks ran,
        // which would leave taps ignored here.
        AppTestSupport.buttonsTakeTaps();
    }

    /**
     * Holds the controllers in launch order so that closeAll can destroy them in reverse.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Launches a screen; closeAll destroys it, so that it leaves nothing on the event bus for later tests. */
    private <T extends Activity> ActivityController<T> launch(Class<T> cls, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        opened.add(screen);
        return screen;
    }

    @After
    public void closeAll() {
        // Screens the test already destroyed itself, such as the detail screen in
        // readLikeAndCollectArticle, are skipped.
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (!opened.get(i).get().isDestroyed()) opened.get(i).pause().stop().destroy();
        }
        UserSession.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * api_type 1 is used here; moreAccounts undoes its follows with api_type 0, so 1 adds a
     * follow. The tests that call this log in first.
     */
    private static void follow(String tabId, String type) {
        ApiClient.getPlainService().followAccount(new CFHAccountFollowReq.Builder().api_type(1).follow_type(type).tab_id(tabId)
                .build()).blockingFirst();
    }

    private MainActivity mainAtTab(int tab) {
        // A null intent starts MainActivity as the launcher would. setCurrentItem then picks the
        // page without any tab tap.
        MainActivity main = launch(MainActivity.class, null).get();
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(tab);
        return main;
    }

    /** The feed of the 媒体 tab, once it shows its packs. */
    private static RecyclerView mediaFeed(MainActivity main) {
        // A one-element array lets the lambda hand back the fragment it finds.
        Fragment[] feed = new Fragment[1];
        AppTestSupport.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof FragmentCaifuHaoMain) {
                    for (Fragment c : f.getChildFragmentManager().getFragments()) {
                        // The feed counts as loaded only when it is a CaifuHaoFragment inside
                        // FragmentCaifuHaoMain whose tab argument is "media", whose view exists
                        // and whose adapter holds at least one item.
                        if (c instanceof CaifuHaoFragment && c.getView() != null && "media".equals(c.getArguments().getString("tab"))
                                && ((CaifuHaoFragment) c).adapter.getData().size() > 0) feed[0] = c;
                    }
                }
            }
            return feed[0] != null;
        });
        return feed[0].getView().findViewById(R.id.rvRefreshList);
    }

    /** Waits with the clock running, so that frames (list layouts) and delayed posts come too. */
    private static void until(java.util.function.BooleanSupplier condition) {
        // Each check first moves the clock 20 ms. idleFor lets time pass, so frames and delayed
        // posts run, while waitFor's own idle only runs tasks that are already due.
        AppTestSupport.waitFor(() -> {
            idle(20);
            return condition.getAsBoolean();
        });
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling only asks for the position; its view holder exists only after the next layout,
        // so the test waits for it.
        list.scrollToPosition(position);
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row (adapter position) whose texts hold the text. */
    private static View rowWith(RecyclerView list, String text) {
        // Scans adapter positions from 0 upward and returns the first row whose visible texts
        // contain the text. Rows after a match are never laid out.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (AppTestSupport.texts(row).contains(text)) return row;
        }
        throw new AssertionError("no row with " + text);
    }

    private static List<String> allTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Scrolls through every position, so the result also includes rows that start off screen.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.addAll(AppTestSupport.texts(row(list, i)));
        return out;
    }

    /** Time passes (debounced buttons take a tap again, delayed posts run). */
    private static void idle(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** The shown dialog holding the view (MainActivity's update dialog may show too). */
    private static Dialog dialogWith(int id) {
        // Picks the first showing dialog that contains the view, since MainActivity's update
        // dialog may be showing at the same time.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
        throw new AssertionError("no dialog");
    }

    /** The article page in the web view has finished loading (what the web engine reports). */
    private static String pageLoaded(Activity activity) {
        // Waits until the screen has given the WebView a URL. It then calls the registered
        // client's onPageFinished with that URL, so the screen's page-finished handling runs. The
        // 600 ms of clock let the work that handling posts complete.
        android.webkit.WebView web = find(activity.getWindow().getDecorView(), android.webkit.WebView.class);
        AppTestSupport.waitFor(() -> web.getUrl() != null);
        String url = web.getUrl();
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        idle(600);
        return url;
    }

    /**
     * Depth-first search that returns the first view of the class, or null if there is none.
     */
    private static <V extends View> V find(View view, Class<V> cls) {
        if (cls.isInstance(view)) return cls.cast(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                V v = find(((android.view.ViewGroup) view).getChildAt(i), cls);
                if (v != null) return v;
            }
        }
        return null;
    }

    /**
     * Besides checking the target class, this goes through launch so that closeAll destroys the
     * new screen.
     */
    private <T extends Activity> ActivityController<T> start(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return launch(cls, intent);
    }

    private <T extends Activity> T open(Activity from, Class<T> cls) {
        return start(from, cls).get();
    }

    /** Tab 1, then a tap on the article's row of the feed; the detail once it has loaded. */
    private ActivityController<ActivityH5NewsDetail> openArticle(String title) {
        // The detail fills its title after loading, so a matching title marks the detail as ready.
        MainActivity main = mainAtTab(1);
        rowWith(mediaFeed(main), title).performClick();
        ActivityController<ActivityH5NewsDetail> detail = start(main, ActivityH5NewsDetail.class);
        AppTestSupport.waitFor(() -> title.equals(((TextView) detail.get().findViewById(R.id.cfh_detail_title)).getText().toString()));
        return detail;
    }

    /**
     * Logs in and follows one media account, then checks the channel through its visible texts. An
     * article row starts the detail with its id, and the author's head starts the user's home
     * page. After a logout while the second tab shows, going back to the first tab loads the feed
     * again without the followed row.
     */
    @Test
    public void browseChannel() {
        AppTestSupport.server();
        AppTestSupport.login();
        follow("a1", "media");
        // from 我的 (which drops the 财富号 page's views) back to 财富号
        MainActivity main = mainAtTab(0);
        idle(100);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(4, false);
        idle(100);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        assertTrue(AppTestSupport.texts(main).containsAll(Arrays.asList("媒体", "大咖", "机构")));
        RecyclerView feed = mediaFeed(main);
        // The followed-accounts row is the first row and appears only for a logged-in user with
        // follows.
        until(() -> AppTestSupport.texts(row(feed, 0)).contains("我的关注"));
        List<String> texts = allTexts(feed);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("我的关注", "入驻媒体", "金融观察", "小白理财",
                "下半年债市怎么看", "年轻人如何开始理财", "推荐媒体", "财富早知道")));
        assertEquals(View.VISIBLE, rowWith(feed, "年轻人如何开始理财").findViewById(R.id.iv_img).getVisibility());

        // an article opens its detail; an author opens its home page
        View article = rowWith(feed, "下半年债市怎么看");
        article.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityH5NewsDetail.class.getName(), intent.getComponent().getClassName());
        // The detail intent carries the article's id p1 in the "id" extra.
        assertEquals("p1", intent.getStringExtra("id"));
        article.findViewById(R.id.iv_head).performClick();
        intent = shadowOf(main).getNextStartedActivity();
        assertEquals("com.sellano.cfw.ui.index.activity.UserHomeActivity", intent.getComponent().getClassName());

        // logged out while another tab (大咖) shows: back on 媒体 the feed is loaded again, without the follows
        ViewPager tabs = main.findViewById(R.id.viewPager_cfh);
        // Logging out while the second tab is showing, with 1 s of clock for the logout to be
        // handled, tests the reload that happens when the media tab shows again.
        tabs.setCurrentItem(1);
        UserSession.logout(main);
        idle(1000);
        tabs.setCurrentItem(0);
        until(() -> !AppTestSupport.texts(row(feed, 0)).contains("我的关注"));
        assertTrue(allTexts(feed).contains("入驻媒体"));
    }

    /**
     * Logged out, the more button of the entered-media row opens the list of all accounts, which
     * loads on its own. Logged in with six media follows, the more button of the followed row
     * lists them all, each marked as followed and none offering the follow button.
     */
    @Test
    public void moreAccounts() {
        AppTestSupport.server();
        MainActivity main = mainAtTab(1);
        View entered = rowWith(mediaFeed(main), "入驻媒体");
        entered.findViewById(R.id.bt_more).performClick();
        ActivityCFHMediaListDetail more = open(main, ActivityCFHMediaListDetail.class);
        assertTrue(AppTestSupport.texts(more).containsAll(Arrays.asList("媒体", "大咖", "机构")));
        AppTestSupport.waitFor(() -> AppTestSupport.texts(more).contains("财经夜读"));
        assertTrue(AppTestSupport.texts(more).containsAll(Arrays.asList("金融观察", "小白理财", "财富早知道", "理财课堂", "基金说")));

        // following more than five, the "more" of 我的关注 lists them all
        AppTestSupport.login();
        String[] media = {"a1", "a3", "a4", "a5", "a6", "a7"};
        for (String id : media) follow(id, "media");
        try {
            MainActivity again = mainAtTab(1);
            RecyclerView feed = mediaFeed(again);
            until(() -> AppTestSupport.texts(row(feed, 0)).contains("我的关注"));
            row(feed, 0).findViewById(R.id.bt_more).performClick();
            ActivityCFHMediaListDetail followed = open(again, ActivityCFHMediaListDetail.class);
            AppTestSupport.waitFor(() -> AppTestSupport.texts(followed).contains("财经夜读"));
            assertTrue(AppTestSupport.texts(followed).containsAll(Arrays.asList("金融观察", "已关注")));
            assertFalse(AppTestSupport.texts(followed).contains("+ 关注"));
        } finally {
            // The follows are undone in finally. AppTestSupport keeps one server for the sandbox,
            // so follows left behind would show up in later tests.
            for (String id : media) ApiClient.getPlainService().followAccount(new CFHAccountFollowReq.Builder().api_type(0)
                    .follow_type("media").tab_id(id).build()).blockingFirst();
        }
    }

    /**
     * Records each CollectStatusChangedEvent as id=state, for example "p1=true".
     */
    public static class CollectEvents {
        final List<String> seen = new ArrayList<>();

        @Subscribe
        public void on(CollectStatusChangedEvent event) {
            seen.add(event.getDataId() + "=" + event.isCollect());
        }
    }

    /**
     * Logs in, opens an article and waits for its page and comments. It then flips like and
     * collect starting from whatever state the server already holds. The toast that is expected
     * depends on that starting state: a like that was off gives the success toast, one that was on
     * gives the cancel toast.
     */
    @Test
    public void readLikeAndCollectArticle() {
        BackendServer server = AppTestSupport.server();
        AppTestSupport.login();
        ActivityController<ActivityH5NewsDetail> screen = openArticle("下半年债市怎么看");
        ActivityH5NewsDetail detail = screen.get();
        String url = pageLoaded(detail);
        assertTrue(url, url.contains("AccountDetail.html?news_id=p1&"));
        AppTestSupport.waitFor(() -> AppTestSupport.texts(detail).contains("分析到位，受益了。"));
        assertTrue(AppTestSupport.texts(detail).containsAll(Arrays.asList("金融观察·2024-06-12 07:00", "评论 （1）", "理财师李明")));
        View like = detail.findViewById(R.id.bt_like), collect = detail.findViewById(R.id.bt_collection);
        boolean liked = like.isSelected(), collected = collect.isSelected();

        like.performClick();
        AppTestSupport.waitFor(() -> like.isSelected() != liked);
        idle(100);
        assertEquals(liked ? "已取消点赞" : "点赞成功", ShadowToast.getTextOfLatestToast());
        collect.performClick();
        AppTestSupport.waitFor(() -> collect.isSelected() != collected);
        assertEquals(collected ? "已取消收藏" : "收藏成功", ShadowToast.getTextOfLatestToast());
        // The collections table contains "p1" exactly when the article is now collected.
        assertEquals(!collected, server.table("collections").toString().contains("\"p1\""));

        // closing tells the other screens (My collection) that the collection changed
        CollectEvents events = new CollectEvents();
        EventBus.getDefault().register(events);
        try {
            // Destroying the detail screen sends a single collect event with the new state; if it
            // started uncollected, that event is "p1=true".
            screen.pause().stop().destroy();
        } finally {
            EventBus.getDefault().unregister(events);
        }
        assertEquals(Arrays.asList("p1=" + !collected), events.seen);

        // opened again, the state comes from the server
        ActivityH5NewsDetail again = openArticle("下半年债市怎么看").get();
        AppTestSupport.waitFor(() -> again.findViewById(R.id.bt_like).isSelected() != liked);
        assertEquals(!collected, again.findViewById(R.id.bt_collection).isSelected());
    }

    /**
     * The PDF article is downloaded to mediafile/temp.pdf in the cache directory, and that path is
     * handed to the reader view.
     */
    @Test
    public void readPdfArticle() throws Exception {
        AppTestSupport.server();
        ActivityH5NewsDetail detail = openArticle("二季度债券市场报告").get();
        // the file is downloaded to the cache and handed to the reader; a PDF takes no comments
        File cached = new File(detail.getCacheDir(), "mediafile/temp.pdf");
        AppTestSupport.waitFor(() -> find(detail.findViewById(R.id.flFragmentContainer), TbsReaderView.class) != null
                && find(detail.findViewById(R.id.flFragmentContainer), TbsReaderView.class).filePath != null);
        assertEquals(cached.getAbsolutePath(), find(detail.findViewById(R.id.flFragmentContainer), TbsReaderView.class).filePath);
        // ISO-8859-1 maps each byte to one character, so the first four bytes can be compared with
        // "%PDF" as text.
        assertTrue(new String(Files.readAllBytes(cached.toPath()), "ISO-8859-1").startsWith("%PDF"));
        // For the PDF the comment input is set INVISIBLE.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.input_content).getVisibility());
    }

    /**
     * Logged out, writing a comment opens the login screen. After logging in, the detail reloads
     * and the comment dialog enforces its rules: text that is only spaces cannot be sent and the
     * length is capped. A sent comment is then liked in a reopened detail, which counts one
     * locally and on the server.
     */
    @Test
    public void commentAndLikeComment() {
        BackendServer server = AppTestSupport.server();
        // logged out on an article without comments, 写评论 asks to log in; the page reloads after it
        ActivityH5NewsDetail detail = openArticle("年轻人如何开始理财").get();
        pageLoaded(detail);
        until(() -> AppTestSupport.texts(detail).contains("暂无评论"));
        detail.findViewById(R.id.input_content).performClick();
        LoginActivity login = open(detail, LoginActivity.class);
        idle(100); // ButterKnife takes one tap a frame
        login.findViewById(R.id.tvLoginWithPwd).performClick();
        ((TextView) login.findViewById(R.id.etInputAccount)).setText("13800000001");
        ((TextView) login.findViewById(R.id.etInputPwd)).setText("test1234");
        idle(100);
        login.findViewById(R.id.py_read_agreement).performClick();
        idle(100);
        login.findViewById(R.id.btnLogin).performClick();
        AppTestSupport.waitFor(login::isFinishing);
        // The clock runs on after the login so the detail can reload for the logged-in user before
        // it is checked again.
        idle(1000);
        until(() -> AppTestSupport.texts(detail).contains("暂无评论"));
        detail.findViewById(R.id.input_content).performClick();
        Dialog dialog = dialogWith(R.id.etValue);
        TextView send = dialog.findViewById(R.id.tvFunction), input = dialog.findViewById(R.id.etValue);
        input.setText("   ");
        assertFalse(send.isEnabled()); // an empty comment cannot be sent
        // A zero-filled array of 201 chars with each zero replaced gives 201 copies of one
        // character, one more than the limit.
        input.setText(new String(new char[201]).replace('\0', '长'));
        assertEquals(200, input.length()); // at most 200 characters
        input.append("长");
        // Appending to text already at the limit produces the over-limit toast, and the text is
        // not lengthened.
        assertEquals("评论字数超出限制", ShadowToast.getTextOfLatestToast());
        input.setText("先存应急金，说得对");
        assertTrue(send.isEnabled());
        send.performClick();
        AppTestSupport.waitFor(() -> !dialog.isShowing());
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.table("comments").toString().contains("先存应急金，说得对"));

        // the comment shows after reloading; its like adds one locally and on the server
        ActivityH5NewsDetail again = openArticle("年轻人如何开始理财").get();
        pageLoaded(again);
        AppTestSupport.waitFor(() -> AppTestSupport.texts(again).contains("先存应急金，说得对"));
        RecyclerView comments = again.findViewById(R.id.rv_refresh_list);
        View row = rowWith(comments, "先存应急金，说得对");
        row.findViewById(R.id.iv_bt_like).performClick();
        // The row is looked up again on each check, since the list may have rebound the row's view
        // after the like.
        AppTestSupport.waitFor(() -> "1".equals(((TextView) rowWith(comments, "先存应急金，说得对").findViewById(R.id.iv_like_number)).getText().toString()));
        assertTrue(rowWith(comments, "先存应急金，说得对").findViewById(R.id.iv_bt_like).isSelected());
        // The server records the like with type "comment".
        assertTrue(server.table("likes").toString().contains("\"comment\""));
    }

    /**
     * Logged in, the join button opens a dialog, and its join tap sends an application. The server
     * stores it with the logged-in user's phone, username and email from the seeded profile.
     */
    @Test
    public void applyForMediaAccount() {
        BackendServer server = AppTestSupport.server();
        AppTestSupport.login();
        MainActivity main = mainAtTab(1);
        main.findViewById(R.id.bt_join_media).performClick();
        dialogWith(R.id.bt_join).findViewById(R.id.bt_join).performClick();
        // The test waits for both the stored row and the toast, because the toast follows the
        // server's reply.
        AppTestSupport.waitFor(() -> server.table("applications").size() > 0 && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已收到您的申请，我们会尽快与您联系", ShadowToast.getTextOfLatestToast());
        JSONObject application = server.table("applications").getJSONObject(0);
        assertEquals("13800000001", application.getString("phone"));
        assertEquals("财经小王", application.getString("username"));
        assertEquals("wang@example.com", application.getString("email"));
    }

    /**
     * Logged out, applying, writing a comment, liking and collecting each start LoginActivity and
     * do nothing else. The 100 ms before each tap lets the debounced click listener take the next
     * tap.
     */
    @Test
    public void loginGatedActions() {
        AppTestSupport.server();
        // applying, writing a comment and liking ask a logged-out user to log in first
        MainActivity main = mainAtTab(1);
        main.findViewById(R.id.bt_join_media).performClick();
        dialogWith(R.id.bt_join).findViewById(R.id.bt_join).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ActivityH5NewsDetail detail = openArticle("下半年债市怎么看").get();
        for (int id : new int[]{R.id.input_content, R.id.bt_like, R.id.bt_collection}) {
            idle(100);
            detail.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Follows a column and a media account, then opens the follow list from Mine. That list has a
     * column tab before the three account tabs, and its second tab lists the followed media. A
     * logout closes the list.
     */
    @Test
    public void followedAccountsAndColumnsFromMine() {
        AppTestSupport.server();
        AppTestSupport.login();
        follow("26761", "column");
        follow("a3", "media");
        MainActivity main = mainAtTab(4);
        main.findViewById(R.id.llUserFollow).performClick();
        ActivityCFHMediaListDetail follows = open(main, ActivityCFHMediaListDetail.class);
        assertTrue(AppTestSupport.texts(follows).containsAll(Arrays.asList("栏目", "媒体", "大咖", "机构")));
        AppTestSupport.waitFor(() -> AppTestSupport.texts(follows).contains("基金入门"));
        ((ViewPager) follows.findViewById(R.id.viewPager_cfh)).setCurrentItem(1);
        AppTestSupport.waitFor(() -> AppTestSupport.texts(follows).contains("小白理财"));

        // the list closes when the user logs out
        UserSession.logout(follows);
        AppTestSupport.waitFor(follows::isFinishing);
    }
}
