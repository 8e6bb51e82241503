/*
 * Drives the app's start-up paths under Robolectric against the test backend: a first launch
 * through the privacy dialog, the splash ad and its countdown, deep links into a cold and a
 * running app, an opened push, the usage record sent from the main screen, and the double back
 * press that exits. Each test starts the server, sets up the user state, then builds activities
 * through open, which keeps every controller so that tearDown can destroy them all and log out.
 * Screens are chained by reading the intent the previous activity started and building the next
 * activity from that intent, because Robolectric does not launch started activities by itself.
 */
package com.sellano.cfw.ui.main;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api.Urls;
import app.common.PrefsUtil;
import app.common.UserSession;
import backend.BackendServer;
import cn.jpush.android.api.JPushInterface;
import com.umeng.commonsdk.UMConfigure;

import com.sellano.acfw.R;
import com.sellano.cfw.AppTestSupport;
import com.sellano.cfw.bean.local.LaunchParam;
import com.sellano.cfw.bean.local.NewsPageBean;
import com.sellano.cfw.receiver.PushMsgReceiver;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.sellano.cfw.ui.index.activity.QaQuestionDetailActivity;
import com.sellano.cfw.ui.main.activity.MainActivity;
import com.sellano.cfw.ui.main.activity.WelcomeActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start-up jobs J1-J6: privacy consent, splash ad, deep link, push, usage report, exit. */
@RunWith(RobolectricTestRunner.class)
public class EntryJobsTest {
    /**
     * returningUser grants these so that a launch behaves as for a user who allowed them earlier;
     * j1 instead answers the request the splash makes.
     */
    private static final String[] PHONE_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Every controller built through open, in build order; tearDown walks this list so that each
     * screen goes through pause, stop and destroy after the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Closes the screens a test opened, so their bus subscriptions do not outlive it. */
    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        // Drops any session a test created, so the next test starts logged out unless it logs in
        // itself.
        UserSession.logout(app);
    }

    /**
     * Builds the activity with the given intent (the main-screen tests pass null) and runs setup,
     * which takes it through create, start and resume before the test touches it.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** A returning user: consent given and the phone permissions granted before. */
    private void returningUser() {
        // Sets the same flag that j1 checks after the confirm click, so the launch sees consent as
        // already given.
        PrefsUtil.putBoolean(app, "agree_privacy_policy", true);
        shadowOf(app).grantPermissions(PHONE_PERMISSIONS);
    }

    private WelcomeActivity launch(Intent intent) {
        return open(WelcomeActivity.class, intent);
    }

    private Intent launcherIntent() {
        // The launcher intent of this package, the one a tap on the home-screen icon sends.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Waits on the splash as a user does until it opens the main screen, and opens that. */
    private MainActivity mainAfterSplash(WelcomeActivity welcome) {
        // Advancing the main looper's clock by six seconds runs the splash's timed steps without
        // real waiting; the helper relies on the splash having handed over to Main within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return mainFrom(welcome);
    }

    private MainActivity mainFrom(WelcomeActivity welcome) {
        // mainFrom checks that the splash started MainActivity and finished itself, then builds
        // Main from that same intent so that its extras, such as a launch parameter, arrive.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        return open(MainActivity.class, next);
    }

    /**
     * Checks that the activity started NewsDetailActivity and returns the NewsPageBean it passed
     * under "page_data".
     */
    private static NewsPageBean openedPage(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        return next.getParcelableExtra("page_data");
    }

    /**
     * On a fresh install with only the server started, the consent dialog appears, and the
     * "first_open" flag is already false once the launch has run.
     */
    @Test
    public void j1FirstLaunchAgreeToPolicyReachesMainWithFiveTabs() {
        AppTestSupport.server();
        WelcomeActivity welcome = launch(launcherIntent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppTestSupport.texts(dialog).contains("服务协议和隐私政策"));
        assertFalse(PrefsUtil.getBoolean2(app, "first_open", true));

        // These static fields are cleared before the confirm click, so the two asserts after it
        // show that the click itself initialised push and analytics.
        JPushInterface.initContext = null;
        UMConfigure.initialized = false;
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertTrue(PrefsUtil.getPrefs(app).getBoolean("agree_privacy_policy", false));
        assertNotNull(JPushInterface.initContext);
        assertTrue(UMConfigure.initialized);
        // the system asks for the phone permissions; the user allows them
        ShadowActivity.PermissionsRequest request = shadowOf(welcome).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // A new int array holds zeros, and zero is PackageManager.PERMISSION_GRANTED, so every
        // requested permission is reported as allowed.
        int[] granted = new int[request.requestedPermissions.length];
        welcome.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);

        MainActivity main = mainAfterSplash(welcome);
        // The first child of the content view is the layout root; the test takes its child 0 as
        // the pager and its child 1 as the bottom tab bar, so reordering that layout breaks these
        // casts.
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        ViewPager pager = (ViewPager) root.getChildAt(0);
        TabLayout tabs = (TabLayout) root.getChildAt(1);
        assertEquals(5, tabs.getTabCount());
        List<String> texts = AppTestSupport.texts(tabs);
        for (String title : new String[]{"首页", "财富号", "机构服务", "我的"}) {
            assertTrue(texts.toString(), texts.contains(title));
        }
        // Selecting each of the five tabs in turn and waiting until its page shows text checks
        // that every page loads its own data.
        for (int i = 0; i < 5; i++) {
            tabs.getTabAt(i).select();
            // the shown page has texts once its own request has come back
            AppTestSupport.waitFor(() -> shownPage(main, pager) != null && !AppTestSupport.texts(shownPage(main, pager).getView()).isEmpty());
        }
    }

    /**
     * Returns the last fragment that is visible, whose view sits directly in the main pager, and
     * whose user-visible hint is set, or null if none matches; isVisible is checked first because
     * it is false for a fragment without a view, which keeps getView from returning null in the
     * parent check.
     */
    private static Fragment shownPage(MainActivity main, ViewPager pager) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getView().getParent() == pager && f.getUserVisibleHint()) {
                shown = f;
            }
        }
        return shown;
    }

    /**
     * Cancelling the consent dialog brings up a second confirmation; cancelling that one too
     * finishes the splash and leaves the consent flag unset.
     */
    @Test
    public void j1DecliningTwiceClosesWithoutConsent() {
        AppTestSupport.server();
        WelcomeActivity welcome = launch(launcherIntent());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.tvCancel).performClick();
        assertTrue(welcome.isFinishing());
        assertFalse(PrefsUtil.getPrefs(app).getBoolean("agree_privacy_policy", false));
    }

    @Test
    public void j2SplashShowsServerImageAndTappingItOpensTheAd() throws Exception {
        AppTestSupport.server();
        returningUser();
        WelcomeActivity welcome = launch(launcherIntent());
        AppTestSupport.waitFor(() -> welcome.findViewById(R.id.tvSkip).isShown());
        TextView skip = welcome.findViewById(R.id.tvSkip);
        String label = skip.getText().toString();
        // The skip label is the two-character word, one space and a single digit for the seconds
        // left.
        assertTrue(label, label.matches("跳过 \\d"));
        assertTrue(welcome.findViewById(R.id.tvAdTag).isShown());
        // the countdown ticks each second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Index 3 is the digit after the word and the space, and subtracting the char '1' gives
        // that digit minus one as an int, so "跳过 5" must read "跳过 4" after one second.
        assertEquals("跳过 " + (label.charAt(3) - '1'), skip.getText().toString());

        // Tapping the background image opens the ad; the short idle lets the click's posted work
        // run before the started intent is read, and Main built from it opens the news page with
        // the ad's URL and title.
        welcome.findViewById(R.id.iv_bg).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        MainActivity main = open(MainActivity.class, next);
        NewsPageBean page = openedPage(main);
        assertEquals("https://i.newsportal.example/newsportal/activity.html", page.getUrl());
        assertEquals("理财知识竞赛", page.getTitle());
    }

    @Test
    public void j3DeepLinkThenSkipOpensNewsThroughMain() {
        AppTestSupport.server();
        returningUser();
        // A link with mode 1 and id n1; after the splash is skipped, Main opens the news page at
        // the URL that Urls.buildNewsUrl gives for n1.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zgcf://open?mode=1&id=n1&title=x"));
        WelcomeActivity welcome = launch(link);
        AppTestSupport.waitFor(() -> welcome.findViewById(R.id.tvSkip).isShown());
        welcome.findViewById(R.id.tvSkip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = mainFrom(welcome);
        NewsPageBean page = openedPage(main);
        assertEquals(Urls.buildNewsUrl("n1"), page.getUrl());
    }

    @Test
    public void j3DeepLinkWhileRunningGoesStraightToMain() throws Exception {
        AppTestSupport.server();
        returningUser();
        open(MainActivity.class, null);
        ActivityController<WelcomeActivity> c = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("sellano://open?mode=7&id=q1")));
        // Marking the splash as not the task root before setup makes it take the path for an app
        // that is already running: it finishes at once and starts Main with the link's
        // LaunchParam.
        shadowOf(c.get()).setIsTaskRoot(false);
        WelcomeActivity welcome = c.setup().get();
        assertTrue(welcome.isFinishing());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.<LaunchParam>getParcelableExtra("launch_param").getMode());
        // Main is single-task: the running one takes the link as a new intent and opens the question
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode);
        // opened.get(0) is the Main built at the start of this test; delivering the intent to it
        // through newIntent is how the single-task relaunch reaches it, and for mode 7 it opens
        // the question screen.
        ActivityController<?> main = opened.get(0);
        main.newIntent(next);
        assertEquals(QaQuestionDetailActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j4OpenedPushStartsAppAndOpensTheNews() throws Exception {
        AppTestSupport.server();
        returningUser();
        JSONObject extras = new JSONObject().put("id", "n1").put("detail_mode", "1");
        // The push extras travel as a JSON string under "n_extras"; the receiver's start is read
        // from the application's shadow, since no activity was open to start it.
        app.sendBroadcast(new Intent().setClass(app, PushMsgReceiver.class).putExtra("n_extras", extras.toString()));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), started.getComponent().getClassName());

        MainActivity main = mainAfterSplash(launch(started));
        NewsPageBean page = openedPage(main);
        assertEquals(Urls.buildNewsUrl("n1"), page.getUrl());
    }

    @Test
    public void j5MainReportsUsageWhenLoggedIn() throws Exception {
        BackendServer server = AppTestSupport.server();
        AppTestSupport.login();
        // Counting rows before Main opens lets the test wait for a new record and read exactly
        // that one at index before, whatever earlier tests stored.
        int before = server.table("records").size();
        open(MainActivity.class, null);
        AppTestSupport.waitFor(() -> server.table("records").size() > before);
        var record = server.table("records").getJSONObject(before);
        assertEquals("u1", record.getString("user_id"));
        assertEquals("1.0", record.getJSONObject("data").getString("version"));
    }

    @Test
    public void j6BackTwiceWithin1500msExits() throws Exception {
        AppTestSupport.server();
        MainActivity main = open(MainActivity.class, null);
        // The first back press only shows the exit hint and keeps the screen open.
        main.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // a second press after 1.5 s only warns again (the screen reads the wall clock)
        Thread.sleep(1600);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        // The third press comes right after the second, inside the 1.5 s window, so the screen
        // finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
