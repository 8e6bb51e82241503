/*
 * Walks the reading and sharing flows of the index tab from end to end. It reuses the navigation
 * helpers of IndexJobsTest: index(), openTab(), list(), rowWithText(), next() and launch(). A
 * typical test waits for a tab's adapter to hold data, clicks a row found by its text, and
 * compares the URL of the screen that opens. Sharing goes through shareSheet(), which waits for
 * the share dialog, and ends by checking what each SDK received. For WeChat that is the intent
 * started into its package; for QQ and Weibo it is the last entry recorded in Tencent.shared or
 * WbShareHandler.shared. installWeChat() must run before a WeChat target is tapped, or the app
 * only shows a toast. The session is logged out both before and after each test.
 */
package com.sellano.cfw.ui.index;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import app.api.Urls;
import app.common.EventBusHelper;
import app.common.UserSession;

import com.sellano.acfw.R;
import com.sellano.cfw.AppTestSupport;
import com.sellano.cfw.ui.base.H5Fragment;
import com.sellano.cfw.ui.common.activity.H5X5Activity;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.sellano.cfw.ui.index.activity.IndexSearchActivity;
import com.sellano.cfw.ui.index.activity.UserHomeActivity;
import com.sellano.cfw.ui.index.fragment.EnterpriseNewsListFragment;
import com.sellano.cfw.ui.index.fragment.IndexNewsletterFragment;
import com.sellano.cfw.ui.index.fragment.IndexSearchFragment;
import com.sellano.cfw.ui.index.fragment.LiveListFragment;
import com.sellano.cfw.ui.index.fragment.NewsListFragment;
import com.sellano.cfw.ui.index.fragment.SpecialListFragment;
import com.sellano.cfw.ui.index.fragment.VideoListFragment;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static com.sellano.cfw.ui.index.IndexJobsTest.index;
import static com.sellano.cfw.ui.index.IndexJobsTest.launch;
import static com.sellano.cfw.ui.index.IndexJobsTest.list;
import static com.sellano.cfw.ui.index.IndexJobsTest.next;
import static com.sellano.cfw.ui.index.IndexJobsTest.openTab;
import static com.sellano.cfw.ui.index.IndexJobsTest.pageUrl;
import static com.sellano.cfw.ui.index.IndexJobsTest.recommend;
import static com.sellano.cfw.ui.index.IndexJobsTest.rowWithText;
import static com.sellano.cfw.ui.index.IndexJobsTest.shows;
import static com.sellano.cfw.ui.index.IndexJobsTest.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reading and sharing from the index tab (J39-J44), and the rule of locked news. */
@RunWith(RobolectricTestRunner.class)
public class IndexReadingJobsTest {

    /**
     * Every test starts as a guest. The locked-news rule and the bridge's first checkLogin both
     * depend on no session being present.
     */
    @Before
    public void loggedOut() {
        UserSession.logout(RuntimeEnvironment.getApplication());
    }

    @After
    public void cleanUp() {
        // Screens are closed first, then the session is cleared by reusing the @Before method.
        IndexJobsTest.closeAll();
        loggedOut();
    }

    // ---- J39 ----
    @Test
    public void j39NewsletterAndItsShareCard() {
        IndexNewsletterFragment letters = openTab(index(), "快讯");
        // Rows exist only after the tab's list has loaded, so the test waits for adapter data
        // before searching.
        AppTestSupport.waitFor(() -> letters.adapter.getData().size() > 0);
        View row = rowWithText(list(letters), "北向资金全天净买入42亿元");
        // Clicking the content text, not the row itself, opens the detail. That detail's URL must
        // be the news URL for id n15.
        row.findViewById(R.id.tvContent).performClick();
        assertEquals(Urls.buildNewsUrl("n15"), pageUrl(next(NewsDetailActivity.class)));
        // the card is rendered as an image, then goes to WeChat
        installWeChat();
        row.findViewById(R.id.llShare).performClick();
        shareSheet().findViewById(R.id.llShareWechat).performClick();
        SendMessageToWX.Req req = sentToWeChat();
        // WXSceneSession sends to a chat. Non-empty imageData shows the card was encoded as a
        // picture, not sent as a link.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertTrue(((WXImageObject) req.message.mediaObject).imageData.length > 0);
    }

    // ---- J40 ----
    @Test
    public void j40VideoListAndShareAVideo() {
        VideoListFragment videos = openTab(index(), "视频");
        AppTestSupport.waitFor(() -> videos.adapter.getData().size() > 0);
        View row = rowWithText(list(videos), "三分钟看懂降准");
        row.performClick();
        assertEquals(Urls.buildVideoUrl("v1"), pageUrl(next(NewsDetailActivity.class)));
        installWeChat();
        row.findViewById(R.id.ivShare).performClick();
        // llShareFriend must map to the timeline scene, while llShareWechat in J39 maps to a chat
        // session.
        shareSheet().findViewById(R.id.llShareFriend).performClick();
        SendMessageToWX.Req req = sentToWeChat();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("三分钟看懂降准", req.message.title);
        assertEquals("视频解读", req.message.description);
        // The video URL handed to WeChat must be the same URL the video's detail screen loads.
        assertEquals(Urls.buildVideoUrl("v1"), ((WXVideoObject) req.message.mediaObject).videoUrl);
        // the source label names the video's column and opens its home page
        assertTrue(shows(row.findViewById(R.id.tvSource), "基金入门"));
        row.findViewById(R.id.tvSource).performClick();
        UserHomeActivity column = launch(UserHomeActivity.class);
        // The column's home page counts as loaded once its own text appears. This proves the
        // source label led to the right column.
        AppTestSupport.waitFor(() -> AppTestSupport.texts(column).contains("一步步读懂基金"));
    }

    // ---- J41 ----
    @Test
    public void j41LiveSpecialAndEnterpriseLists() {
        MainIndexFragment index = index();
        // All three tabs are opened on the same index fragment. Each row click must open a detail
        // for its own id: n20, n16 and n21 in turn.
        LiveListFragment live = openTab(index, "直播");
        AppTestSupport.waitFor(() -> live.adapter.getData().size() > 0);
        rowWithText(list(live), "直播预告：下半年投资策略").performClick();
        assertEquals(Urls.buildNewsUrl("n20"), pageUrl(next(NewsDetailActivity.class)));
        SpecialListFragment special = openTab(index, "专题");
        AppTestSupport.waitFor(() -> special.adapter.getData().size() > 0);
        rowWithText(list(special), "专题：读懂养老金融").performClick();
        assertEquals(Urls.buildNewsUrl("n16"), pageUrl(next(NewsDetailActivity.class)));
        EnterpriseNewsListFragment enterprise = openTab(index, "企业");
        AppTestSupport.waitFor(() -> enterprise.adapter.getData().size() > 0);
        rowWithText(list(enterprise), "某银行发布年度社会责任报告").performClick();
        assertEquals(Urls.buildNewsUrl("n21"), pageUrl(next(NewsDetailActivity.class)));
    }

    // ---- J42 ----
    @Test
    public void j42CollectAndUncollect() {
        AppTestSupport.login();
        NewsDetailActivity detail = newsDetailOfN1();
        View collect = detail.findViewById(R.id.ivCollect);
        AppTestSupport.waitFor(() -> collect.getVisibility() == View.VISIBLE);
        // The starting state is read, not assumed, so the test holds whichever way n1 begins. It
        // toggles twice and expects the server's collections record to follow each state.
        boolean collected = collect.isSelected();
        collect.performClick();
        // Waiting on the selected flag keeps the server check from running before the toggle's
        // reply has changed the icon.
        AppTestSupport.waitFor(() -> collect.isSelected() != collected);
        assertEquals(!collected, AppTestSupport.userHas("collections", "id", "n1"));
        collect.performClick();
        AppTestSupport.waitFor(() -> collect.isSelected() == collected);
        assertEquals(collected, AppTestSupport.userHas("collections", "id", "n1"));
    }

    // ---- J43 ----
    @Test
    public void j43GenericWebPageWithItsBridge() {
        // The recommend tab's row that holds a tile grid is found by a tile's text. The tile
        // itself is then found inside that row's rvRefreshList.
        RecyclerView tiles = rowWithText(list(recommend(index())), "行情").findViewById(R.id.rvRefreshList);
        rowWithText(tiles, "行情").performClick();
        H5X5Activity page = launch(H5X5Activity.class);
        assertTrue(AppTestSupport.texts(page).contains("行情"));
        // The loaded URL must be the tile's page with the app's query parameters appended, in that
        // order: version, isapp and source=android.
        assertTrue(webView(page).getUrl().startsWith("https://i.newsportal.example/newsportal/m/?id=000001&version=210&isapp=true&source=android"));
        assertEquals(View.GONE, page.findViewById(R.id.ivFunction).getVisibility());
        // the page's script asks who reads it, and hands a link to share
        H5Fragment.JsBridge bridge = bridge(page);
        // checkLogin joins a login flag, the platform, the token and the device id with
        // underscores. Logged out, the token part is empty, giving the "false_android__" prefix;
        // only that prefix is checked.
        assertTrue(bridge.checkLogin().startsWith("false_android__"));
        // a logged-in user's token goes to the app's own pages, not to a page linked away from them
        AppTestSupport.login();
        android.webkit.WebView system = (android.webkit.WebView) webView(page).getChildAt(0);
        // onPageStarted is fired by hand on the inner system WebView's client. For the app's own
        // URL, checkLogin must carry the token and device id; after a foreign URL starts, both
        // parts must be empty even though the user is logged in.
        shadowOf(system).getWebViewClient().onPageStarted(system, webView(page).getUrl(), null);
        assertEquals("true_android_" + UserSession.getUserToken() + "_" + UserSession.getDeviceId(), bridge.checkLogin());
        shadowOf(system).getWebViewClient().onPageStarted(system, "https://elsewhere.example/page.html", null);
        assertEquals("true_android__", bridge.checkLogin());
        // A page's share call must open the share sheet, which is recognised here by its timeline
        // label.
        bridge.NoticeShareLink("行情速递", "https://i.newsportal.example/newsportal/m/?id=000002");
        assertTrue(AppTestSupport.texts(shareSheet()).contains("朋友圈"));
        // turned (recreated), the screen holds one web page, the one back and share act on
        assertEquals(1, IndexJobsTest.recreateLast().getSupportFragmentManager().getFragments().size());
    }

    // ---- J44 ----
    @Test
    public void j44ShareANewsToEachTarget() {
        NewsDetailActivity detail = newsDetailOfN1();
        String link = Urls.buildNewsUrl("n1");
        // without WeChat the user is told to install it
        detail.findViewById(R.id.ivShare).performClick();
        shareSheet().findViewById(R.id.llShareWechat).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(detail.getString(R.string.msg_need_install_wechat), ShadowToast.getTextOfLatestToast());
        installWeChat();
        // The same news is shared to both WeChat targets. The chat button must give the session
        // scene and the friends button the timeline scene. Title, description, link and a
        // non-empty thumbnail must match news n1 each time.
        for (int target : new int[]{R.id.llShareWechat, R.id.llShareFriend}) {
            detail.findViewById(R.id.ivShare).performClick();
            shareSheet().findViewById(target).performClick();
            SendMessageToWX.Req req = sentToWeChat();
            assertEquals(target == R.id.llShareWechat ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline, req.scene);
            assertEquals("央行宣布下调存款准备金率", req.message.title);
            assertEquals("释放长期资金约一万亿元", req.message.description);
            assertEquals(link, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
            assertTrue(req.message.thumbData.length > 0);
        }
        for (int target : new int[]{R.id.llShareQq, R.id.llShareQzong}) {
            detail.findViewById(R.id.ivShare).performClick();
            // The count is read after the sheet opens but before the target is tapped. The wait
            // then passes only on a bundle this tap added.
            int before = Tencent.shared.size();
            shareSheet().findViewById(target).performClick();
            AppTestSupport.waitFor(() -> Tencent.shared.size() > before);
            Bundle qq = Tencent.shared.get(Tencent.shared.size() - 1);
            // QQ SDK extra flags: 2 hides the Qzone item (QQ), 1 opens Qzone at once
            assertEquals(target == R.id.llShareQq ? 2 : 1, qq.getInt("cflag"));
            assertEquals("央行宣布下调存款准备金率", qq.getString("title"));
            assertEquals(link, qq.getString("targetUrl"));
        }
        // Weibo signs in first, then shares
        SsoHandler.lastRequest = null;
        int before = WbShareHandler.shared.size();
        detail.findViewById(R.id.ivShare).performClick();
        shareSheet().findViewById(R.id.llShareWeibo).performClick();
        AppTestSupport.waitFor(() -> SsoHandler.lastRequest != null);
        // The test completes the sign-in itself by calling the recorded listener with a token.
        // Only after that success may a message reach WbShareHandler.
        SsoHandler.lastRequest.listener.onSuccess(new Oauth2AccessToken("wb-token", 3600));
        AppTestSupport.waitFor(() -> WbShareHandler.shared.size() > before);
        WeiboMultiMessage weibo = WbShareHandler.shared.get(WbShareHandler.shared.size() - 1);
        assertEquals("央行宣布下调存款准备金率", weibo.textObject.title);
        // The Weibo text joins an account mention, the title and the link with single spaces, and
        // the action URL is the same link.
        assertEquals("@ExampleNews 央行宣布下调存款准备金率 " + link, weibo.textObject.text);
        assertEquals(link, weibo.textObject.actionUrl);
    }

    // ---- rules ----
    @Test
    public void lockedNewsOpensLockedUntilLogin() {
        // Searches from the index tab's search box and waits until the result title appears
        // anywhere in the window. Page 0 of the search screen is then taken as the news results.
        index().getView().findViewById(R.id.tvSearch).performClick();
        IndexSearchActivity search = launch(IndexSearchActivity.class);
        ((EditText) search.findViewById(R.id.etSearchContent)).setText("资本市场");
        search.findViewById(R.id.tv_search).performClick();
        AppTestSupport.waitFor(() -> IndexJobsTest.shows(search.getWindow().getDecorView(), "资本市场数据一览"));
        IndexSearchFragment news = (IndexSearchFragment) IndexJobsTest.page(search, 0);
        rowWithText(list(news), "资本市场数据一览").performClick();
        NewsDetailActivity detail = launch(NewsDetailActivity.class);
        // currentUrl is read by reflection from the H5Fragment held in flFragmentContainer. While
        // logged out it must equal what the web view loaded, start with the visual URL of n22 and
        // end with lock=1.
        String url = ReflectionHelpers.getField(content(detail), "currentUrl");
        assertEquals(url, webView(detail).getUrl());
        assertTrue(url, url.startsWith(Urls.buildVisualUrl("n22")) && url.endsWith("&lock=1"));
        // logging in reloads the page without the lock
        AppTestSupport.login();
        // Posting the empty login-status event is what tells the open detail that the user logged
        // in. waitFor(() -> true) sits between posting and driving the page, so the event's
        // handling gets a turn first.
        EventBusHelper.postEmptyLoginStatus();
        AppTestSupport.waitFor(() -> true);
        // the blank page finished: the browser's call
        android.webkit.WebView page = (android.webkit.WebView) webView(detail).getChildAt(0);
        shadowOf(page).getWebViewClient().onPageFinished(page, "about:blank");
        // After the blank page finishes, currentUrl must point at n22 again, now with the user's
        // token and without any lock parameter.
        url = ReflectionHelpers.getField(content(detail), "currentUrl");
        assertTrue(url, url.startsWith(Urls.buildVisualUrl("n22")) && url.contains("&token=" + UserSession.getUserToken()));
        assertFalse(url.contains("lock="));
    }

    // ---- helpers ----
    private static NewsDetailActivity newsDetailOfN1() {
        // Opens news n1 from the finance tab. It returns only once the detail's share icon is
        // visible, which the share and collect tests take as the detail being ready.
        NewsListFragment news = openTab(index(), "财经");
        AppTestSupport.waitFor(() -> news.adapter.getData().size() > 0);
        rowWithText(list(news), "央行宣布下调存款准备金率").performClick();
        NewsDetailActivity detail = launch(NewsDetailActivity.class);
        AppTestSupport.waitFor(() -> detail.findViewById(R.id.ivShare).getVisibility() == View.VISIBLE);
        return detail;
    }

    private static Dialog shareSheet() {
        // The latest dialog must be showing and must contain llShareWechat. This keeps any other
        // dialog shown at that moment from being taken for the share sheet.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.llShareWechat) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** WeChat as installed on a phone: the package with WeChat's signing certificate, as the SDK checks it. */
    private static void installWeChat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // The signature text is read by reflection from the SDK's own WX_APP_SIGNATURE constant.
        // The installed package therefore passes the SDK's check whatever that value is.
        wechat.signatures = new Signature[]{new Signature((String) ReflectionHelpers.getStaticField(
                ReflectionHelpers.loadClass(IndexReadingJobsTest.class.getClassLoader(), "com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** The request the WeChat SDK handed to WeChat's entry activity. */
    private static SendMessageToWX.Req sentToWeChat() {
        Application app = RuntimeEnvironment.getApplication();
        AppTestSupport.waitFor(() -> {
            // peek leaves the intent queued, so the wait passes only once the next started
            // activity targets WeChat's package. That intent is then taken off the queue, and the
            // request is rebuilt from its extras.
            Intent peek = shadowOf(app).peekNextStartedActivity();
            return peek != null && "com.tencent.mm".equals(peek.getComponent().getPackageName());
        });
        Intent sent = shadowOf(app).getNextStartedActivity();
        return new SendMessageToWX.Req(sent.getExtras());
    }

    private static H5Fragment content(android.support.v4.app.FragmentActivity activity) {
        // The cast holds only while flFragmentContainer holds an H5Fragment, as it does on both
        // NewsDetailActivity and H5X5Activity in these tests.
        return (H5Fragment) activity.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
    }

    private static H5Fragment.JsBridge bridge(H5X5Activity page) {
        // The bridge is the object registered on the inner system WebView under the script name
        // AndroidWebView, the name page scripts call it by.
        android.webkit.WebView system = (android.webkit.WebView) webView(page).getChildAt(0);
        return (H5Fragment.JsBridge) shadowOf(system).getJavascriptInterface("AndroidWebView");
    }
}
