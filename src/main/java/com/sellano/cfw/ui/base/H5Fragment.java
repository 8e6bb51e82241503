/*
 * Base fragment that shows an H5 page in either a platform WebView (systemWebView) or a
 * CommonWebView, which the subclass creates in initViews. onCreate reads an H5PageBean from the
 * "page_data" argument, and initView sets up the window, zoom and progress bar, then loads the
 * page at once or leaves it to onFirstVisible. A login event on the event bus reloads the page.
 * Page scripts call the JsBridge inner class, which mostly posts task objects to the UI thread and
 * answers through runJsCallback. Lifecycle callbacks pause, resume and destroy whichever web view
 * is set.
 */
package com.sellano.cfw.ui.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.sellano.acfw.R;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.event.LoginStatusChangedEvent;
import com.sellano.cfw.bean.local.H5PageBean;
import com.sellano.cfw.bean.local.HtmlMetaInfo;
import com.sellano.cfw.bean.local.NewsPageBean;
import com.sellano.cfw.module.interf.HtmlMetaCallback;
import com.sellano.cfw.module.interf.ShareStateCallback;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.sellano.cfw.view.CommonWebView;

import app.api.ApiHelper;
import app.api.SignInterceptor;
import app.api.Urls;
import app.common.EventBusHelper;
import app.common.ImageLoader;
import app.common.JsonUtils;
import app.common.UserSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public abstract class H5Fragment extends BaseVisibilityFragment {
    /**
     * Assigned by the subclass in initViews. Most methods check systemWebView first and use this
     * one only when that is null; applyTextZoom and injectHeaderAnalyzer check this one first.
     */
    public CommonWebView commonWebView;
    /**
     * Built from the runtime subclass name, so a subclass named NewsFragment gets
     * "NewsFragment_download".
     */
    protected final String downloadTag = this.getClass().getSimpleName() + "_download";

    /**
     * Cleared in onDestroyView; while it is non-null, subscribeEvent does not reload the page on
     * login.
     */
    public OnPageReadyListener loadListener = null;
    public ProgressBar progressBar;

    public FrameLayout progressContainer;
    /**
     * Reset to false in initView and set to true just before the login handler loads an empty URL
     * into a special page.
     */
    public boolean loadingBlank;

    /**
     * Query parameter of the page URL; a false value for it turns text zoom off in applyTextZoom.
     */
    private final String fontSizeParamKey = "isChangeFontSize";
    private final String shareForbidKey = "share_forbid";

    private final String titleKey = "title";
    private final String showIconKey = "isShowIcon";

    /**
     * Set when a login event triggers a reload and reset in initView.
     */
    public boolean reloadOnLogin;

    /**
     * Never null once onCreate has run, because an empty bean is used when no argument is given.
     */
    public H5PageBean pageData;

    public WebView systemWebView;

    /**
     * Last value loadPage gave the web view: the lock-flagged URL, or the raw HTML for rich text.
     */
    protected String currentUrl;

    /** Host of the page now shown, set by the web view client as each page starts. */
    public volatile String pageHost;
    @Override
    protected void initView(Bundle savedInstanceState, View rootView) {
        // Keeps the soft keyboard hidden at first and lets the window resize when it opens.
        // Translucent format and hardware acceleration are for web content, and a failure to set
        // the flag is ignored.
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
            try {
                getActivity().getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            } catch (Exception ignored) {
            }
        }

        loadingBlank = false;
        // Must come before applyTextZoom and setupProgress, which need the web view and
        // progressBar that the subclass assigns here.
        initViews(rootView);
        applyTextZoom(pageData.getUrl());

        setupProgress(rootView);

        reloadOnLogin = false;

        // Pages that wait for first visibility are loaded by onFirstVisible instead.
        if (!pageData.isLoadOnFirstVisible()) {
            loadPage();
        }
        EventBusHelper.registerIfNotRegistered(this);
    }

    /**
     * Hides toolbarGroup, or the toolbar when there is no group, and switches the decor view
     * between immersive fullscreen and normal. SYSTEM_UI_FLAG_LAYOUT_STABLE is a nonzero constant,
     * so the combined immersive flags are the ones applied. Any exception is printed and ignored.
     */
    public void setFullScreen(boolean isFullscreen) {
        try {
            Activity act = getActivity();
            if (act != null) {
                View toolbarGroup = act.findViewById(R.id.toolbarGroup);
                if (toolbarGroup != null) {
                    toolbarGroup.setVisibility(isFullscreen ? View.GONE : View.VISIBLE);
                } else {
                    View toolbar = act.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        toolbar.setVisibility(isFullscreen ? View.GONE : View.VISIBLE);
                    }
                }
                if (isFullscreen) {
                    act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE == 0 ? 0
                            : View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                } else {
                    act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads at once only when a web view already exists. Otherwise the bean is kept and loaded
     * later by initView or onFirstVisible.
     */
    public void setPageData(H5PageBean bean) {
        this.pageData = bean;
        if (systemWebView != null) {
            loadPage();
        } else if (commonWebView != null) {
            loadPage();
        }
    }

    /**
     * Removes the app-specific query parameters that were appended to a loaded URL.
     */
    final String stripTrackingParams(String url) {
        // Each pattern removes "&name=value" up to the next '&'. Only occurrences with a leading
        // '&' match, so "p?x=1&token=t&y=2" becomes "p?x=1&y=2", while "p?token=t" is left as it
        // is. Matching is case-sensitive, which is why deviceid and deviceId are listed
        // separately. Null or empty input is returned unchanged.
        try {
            if (!TextUtils.isEmpty(url)) {
                return url.replaceAll("(&source=[^&]*)", "")
                        .replaceAll("(&token=[^&]*)", "")
                        .replaceAll("(&deviceid=[^&]*)", "")
                        .replaceAll("(&deviceId=[^&]*)", "")
                        .replaceAll("(&signresult=[^&]*)", "")
                        .replaceAll("(&isapp=[^&]*)", "")
                        .replaceAll("(&lock=[^&]*)", "");
            }
        } catch (Exception ignored) {
        }
        return url;
    }

    /**
     * The subclass must assign one of the web views and progressBar here, because initView uses
     * them right after this call.
     */
    protected abstract void initViews(View rootView);

    /**
     * Opens the URL in NewsDetailActivity. Share type is 0 when share_forbid is absent, 2 when it
     * is a true value and 1 otherwise. Title style is 1 only when isShowIcon is a false value.
     * Parse errors are swallowed and nothing opens.
     */
    public void openUrlAsNews(String url) {
        if (getContext() == null) return;

        try {
            Uri uri = Uri.parse(url);
            String shareForbid = uri.getQueryParameter(shareForbidKey);

            NewsPageBean bean = new NewsPageBean(null, uri.getQueryParameter(titleKey), url);

            if (TextUtils.isEmpty(shareForbid)) {
                bean.setShareType(0);
            } else {
                bean.setShareType(ApiHelper.isTrueValue(shareForbid) ? 2 : 1);
            }

            String showTitleIcon = uri.getQueryParameter(showIconKey);

            bean.setTitleStyle(ApiHelper.isFalseValue(showTitleIcon) ? 1 : 0);

            NewsDetailActivity.startPage(getContext(), bean);
        } catch (Exception ignored) {
        }

    }

    /**
     * Zoom stays enabled unless the isChangeFontSize parameter is a false value. A URL that fails
     * to parse also leaves it enabled.
     */
    protected void applyTextZoom(String url) {
        boolean enableZoom = true;
        try {
            Uri uri = Uri.parse(url);
            enableZoom = !ApiHelper.isFalseValue(uri.getQueryParameter(fontSizeParamKey));
        } catch (Exception ignored) {
        }

        try {
            if (commonWebView != null) {
                commonWebView.getSettings().setTextZoom(TextFormatter.toTextZoom(enableZoom));
            } else if (systemWebView != null) {
                systemWebView.getSettings().setTextZoom(TextFormatter.toTextZoom(enableZoom));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Counterpart of the check in initView: only deferred pages load here.
     */
    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        if (pageData.isLoadOnFirstVisible()) {
            loadPage();
        }
    }

    /**
     * The script hands the innerHTML of the html element to
     * window.AndroidWebView.analyzeHtmlHeader, so it only has an effect when a JsBridge is exposed
     * to the page under that name.
     */
    public void injectHeaderAnalyzer() {
        try {
            if (commonWebView != null) {
                commonWebView.loadUrl("javascript:window.AndroidWebView.analyzeHtmlHeader(document.getElementsByTagName('html')[0].innerHTML);");
            } else if (systemWebView != null) {
                systemWebView.loadUrl("javascript:window.AndroidWebView.analyzeHtmlHeader(document.getElementsByTagName('html')[0].innerHTML);");
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns false when neither web view can go back, leaving the back press to the caller.
     */
    public boolean goBackInPage() {
        if (systemWebView != null && systemWebView.canGoBack()) {
            systemWebView.goBack();
            return true;
        } else if (commonWebView != null && commonWebView.canGoBack()) {
            commonWebView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Returns the URL without the parameters stripTrackingParams removes, or null when no web view
     * is set.
     */
    public String getCurrentUrl() {
        if (systemWebView != null) {
            return stripTrackingParams(systemWebView.getUrl());
        } else if (commonWebView != null) {
            return stripTrackingParams(commonWebView.getUrl());
        }
        return null;
    }

    /** The login token and device id are handed only to pages of the app's own web host. */
    boolean isOwnPage() {
        // pageHost is null until a page starts, and equals then returns false, so no token or
        // device id is handed out before that.
        return Uri.parse(Urls.webBaseUrl).getHost().equals(pageHost);
    }

    public String getPageTitle() {
        if (systemWebView != null) {
            return systemWebView.getTitle();
        } else if (commonWebView != null) {
            return commonWebView.getTitle();
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            try {
                pageData = getArguments().getParcelable("page_data");
            } catch (Exception ignored) {
            }
        }
        if (pageData == null) {
            pageData = new H5PageBean();
        }

    }

    @Override
    public void onDestroyView() {
        loadListener = null;
        EventBusHelper.unregisterIfRegistered(this);
        if (systemWebView != null) {
            systemWebView.destroy();
        } else if (commonWebView != null) {
            commonWebView.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // pauseTimers acts on every WebView in the process, not only this one.
        if (systemWebView != null) {
            systemWebView.onPause();
            systemWebView.pauseTimers();
        } else if (commonWebView != null) {
            commonWebView.onPause();
            commonWebView.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Timers are resumed before the view itself, the reverse of the order in onPause.
        if (systemWebView != null) {
            systemWebView.resumeTimers();
            systemWebView.onResume();
        } else if (commonWebView != null) {
            commonWebView.resumeTimers();
            commonWebView.onResume();
        }
    }

    /**
     * Page type 11, or a URL under Urls.visualUrl, makes a page special; the login handler then
     * loads an empty URL instead of reloading it.
     */
    public boolean isSpecialPage() {
        return this.pageData != null &&
                (pageData.getPageType() == 11 || pageData.getUrl().startsWith(Urls.visualUrl));
    }

    /**
     * Whether the web view still shows the first page of its history (ignoring the query string).
     */
    public boolean isAtHomePage() {
        // Returns true when there is no history, when the view is at index 0, when either URL is
        // empty, or when the current URL starts with the bean's URL. Otherwise it compares against
        // the first history entry without its query: home "h/p?a=1" and current "h/p?b=2" give the
        // prefix "h/p", so the result is true. Any exception also gives true.
        try {
            if (systemWebView != null) {
                WebBackForwardList list = systemWebView.copyBackForwardList();
                if (list == null || list.getCurrentIndex() == 0) {
                    return true;
                }
                String currentUrl = systemWebView.getUrl();
                if (TextUtils.isEmpty(pageData.getUrl()) || TextUtils.isEmpty(currentUrl))
                    return true;

                if (currentUrl.startsWith(pageData.getUrl())) {
                    return true;
                }

                WebHistoryItem home = list.getItemAtIndex(0);
                if (home == null || TextUtils.isEmpty(home.getUrl())) return true;

                if (home.getUrl().contains("?")) {
                    String homeWithoutParam = home.getUrl().substring(0, home.getUrl().lastIndexOf("?"));
                    return currentUrl.startsWith(homeWithoutParam);
                }
                return currentUrl.startsWith(home.getUrl());
            } else if (commonWebView != null) {
                // Same steps as the branch above, using CommonWebView's own history list and item
                // types.
                com.tencent.smtt.sdk.WebBackForwardList list = commonWebView.copyBackForwardList();
                if (list == null || list.getCurrentIndex() == 0) {
                    return true;
                }
                String currentUrl = commonWebView.getUrl();
                if (TextUtils.isEmpty(pageData.getUrl()) || TextUtils.isEmpty(currentUrl))
                    return true;

                if (currentUrl.startsWith(pageData.getUrl())) {
                    return true;
                }

                com.tencent.smtt.sdk.WebHistoryItem home = list.getItemAtIndex(0);
                if (home == null || TextUtils.isEmpty(home.getUrl())) return true;

                if (home.getUrl().contains("?")) {
                    String homeWithoutParam = home.getUrl().substring(0, home.getUrl().lastIndexOf("?"));
                    return currentUrl.startsWith(homeWithoutParam);
                }
                return currentUrl.startsWith(home.getUrl());
            }
        } catch (Exception ignored) {
        }
        return true;
    }

    public void loadPage() {
        if (pageData != null && pageData.getUrl() != null) {
            if (!pageData.isRichText()) {
                // The lock flag is only set for a locked page while the user is logged out. After
                // a login, loadPage therefore builds the URL without it.
                boolean lockContent = pageData.isLocked() && !UserSession.isLoggedIn();
                currentUrl = Urls.withLockFlag(pageData.getUrl(), lockContent);
                if (systemWebView != null) {
                    systemWebView.loadUrl(currentUrl);
                } else if (commonWebView != null) {
                    commonWebView.loadUrl(currentUrl);
                }
            } else {
                // rich text: the "url" holds the HTML content itself
                currentUrl = pageData.getUrl();
                if (systemWebView != null) {
                    // A null base URL means relative links in the HTML have no base to resolve
                    // against.
                    systemWebView.loadDataWithBaseURL(null, currentUrl, "text/html", "utf-8", null);
                } else if (commonWebView != null) {
                    commonWebView.loadDataWithBaseURL(null, currentUrl, "text/html", "utf-8", null);
                }
            }
        }
    }

    /**
     * Acts only on login and only while no loadListener is set. Special pages get an empty URL
     * with loadingBlank set, and other pages are reloaded through loadPage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(LoginStatusChangedEvent event) {
        if (UserSession.isLoggedIn()) {
            if (loadListener == null) {
                reloadOnLogin = true;
                if (isSpecialPage()) {
                    if (systemWebView != null) {
                        loadingBlank = true;
                        systemWebView.loadUrl("");
                    } else if (commonWebView != null) {
                        loadingBlank = true;
                        commonWebView.loadUrl("");
                    }
                } else {
                    loadPage();
                }
            }
        }
    }

    /**
     * Callback that is held in loadListener.
     */
    public interface OnPageReadyListener {
        void onPageReady();
    }

    /**
     * Assumes initViews has assigned progressBar; the bar is hidden when the bean asks for it.
     */
    protected void setupProgress(View rootView) {
        progressBar.setVisibility(pageData.isHidePb() ? View.GONE : View.VISIBLE);
    }

    /**
     * The callback runs on the UI thread through JsCallRunnable and is dropped when the fragment
     * is detached.
     */
    protected void runJsCallback(String callback, String params) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new JsCallRunnable(this, callback, params));
        }
    }

    /**
     * Parses the query of cid into a map; a pair like "a=b=c" keeps only "a"→"b", and a bare key
     * maps to "". share=false or share=0 gives 1, any other non-empty share gives 2, and no share
     * gives 0. For example "x?share=0&id=5" passes 1. Nothing happens unless the activity
     * implements ShareStateCallback and cid is non-empty.
     */
    public void sendShareArgs(String cid, boolean showAsShareTitle, boolean showStar) {
        try {
            if (getActivity() instanceof ShareStateCallback && !TextUtils.isEmpty(cid)) {
                Map<String, String> params = new HashMap<>();
                String[] firstSplits;
                int questionMark = cid.indexOf("?");
                if (questionMark >= 0) {
                    firstSplits = cid.substring(questionMark + 1).split("&");
                } else {
                    firstSplits = new String[0];
                }
                for (String secondSplit : firstSplits) {
                    String[] keySplits = secondSplit.split("=");
                    if (keySplits.length > 1) {
                        params.put(keySplits[0], keySplits[1]);
                    } else if (keySplits.length > 0) {
                        params.put(keySplits[0], "");
                    }
                }
                int forceOpenInnerBrowser = 0;
                if (!TextUtils.isEmpty(params.get("share"))) {
                    forceOpenInnerBrowser = "false".equals(params.get("share")) || "0".equals(params.get("share")) ? 1 : 2;
                }
                ((ShareStateCallback) getActivity()).updateShareState(cid, showAsShareTitle, showStar, forceOpenInnerBrowser);
            }
        } catch (Exception ignored) {
        }
    }

    public class JsBridge {
        // the owning fragment, used by the tasks posted from this bridge
        final H5Fragment fragment = H5Fragment.this;

        /**
         * Stored from the constructor.
         */
        Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openLoginPage() {
            postToUiThread(new OpenLoginTask(this));
        }

        @JavascriptInterface
        public void showInfoFromJs(final String content) {
            postToUiThread(new ToastRunnable(this, content));
        }

        @JavascriptInterface
        public void openDetailPage(final String id, final String title, final String link, final String idType) {
            postToUiThread(new OpenDetailTask(this, id, link, idType, title));
        }

        @JavascriptInterface
        public void openLoginPage(String a) {
            postToUiThread(new OpenLoginFromWebTask(this));
        }

        @JavascriptInterface
        public void openDetailPage(String link, String isLock) {
            postToUiThread(new OpenLockedNewsTask(this, link, isLock));
        }

        @JavascriptInterface
        public void NoticeShareLink(final String title, final String content, final String link, final String iconUrl) {
            postToUiThread(new ShareFromJsRunnable(this, title, link, iconUrl, content));
        }

        /**
         * Returns the login string right away and also sends it to checkLoginResult. The format is
         * "<loggedIn>_android_<token>_<deviceId>", where the token and device id are empty unless
         * isOwnPage holds. For example, a logged-out user on another host gets "false_android__".
         */
        @JavascriptInterface
        public String checkLogin() {
            checkLogin(false);
            return UserSession.isLoggedIn() + "_" + "android" + "_" +
                    (UserSession.getUserToken() != null && isOwnPage() ? UserSession.getUserToken() : "") + "_" +
                    (isOwnPage() ? UserSession.getDeviceId() : "");

        }

        @JavascriptInterface
        public void openDetailPage(String link) {
            postToUiThread(new OpenNewsDetailTask(this, link));
        }

        @JavascriptInterface
        public void NoticePreloadImg(String item) {
            // Called straight on the bridge thread, without being posted to the UI thread.
            if (TextUtils.isEmpty(item) || getActivity() == null) {
                return;
            }
            ImageLoader.preloadBitmap(getActivity(), item);

        }

        @JavascriptInterface
        public void analyzeHtmlHeader(String html) {
            // Title and the og:description and og:image contents each stay null when their element
            // is missing. The result goes straight to the activity from the bridge thread, and
            // only when the activity implements HtmlMetaCallback.
            Element document = null;
            try {
                document = Jsoup.parse(html);
            } catch (Exception ignored) {
            }

            if (document == null) return;

            String title = null;
            try {
                title = document.getElementsByTag("title").get(0).text();
            } catch (Exception ignored) {
            }

            String description = null;
            try {
                description = document.select("meta[property=og:description]").get(0).attr("content");
            } catch (Exception ignored) {
            }

            String thumbUrl = null;
            try {
                thumbUrl = document.select("meta[property=og:image]").get(0).attr("content");
            } catch (Exception ignored) {
            }
            if (getActivity() instanceof HtmlMetaCallback) {
                ((HtmlMetaCallback) getActivity()).applyMetaInfo(new HtmlMetaInfo(title, description, thumbUrl));
            }
        }

        @JavascriptInterface
        public void NoticeShareLink(String shareTitle, String shareUrl) {
            postToUiThread(new ShareLinkTask(this, shareTitle, shareUrl));
        }

        @JavascriptInterface
        public void NoticeShareLink(String shareTitle, String shareUrl, String shareContent) {
            postToUiThread(new ShareLinkWithContentTask(this, shareTitle, shareUrl, shareContent));
        }

        @JavascriptInterface
        public void checkLogin(boolean openWhenLogout) {
            // The token and device id go only to the app's own host. When openWhenLogout is true,
            // the login page is also opened, whatever the login state.
            runJsCallback("checkLoginResult", UserSession.isLoggedIn() + "_" + "android" + "_" +
                    (UserSession.getUserToken() != null && isOwnPage() ? UserSession.getUserToken() : "") + "_" +
                    (isOwnPage() ? UserSession.getDeviceId() : ""));
            if (openWhenLogout) {
                openLoginPage();
            }
        }

        @JavascriptInterface
        public void NoticeOpenQAPage() {
            postToUiThread(new OpenInvestQaRunnable(this));
        }

        @JavascriptInterface
        public void NoticeShareLink(String content) {
            postToUiThread(new ShareTitleCheckTask(this));
        }

        @JavascriptInterface
        public void NoticeEncryptParams(String msg, String method) {
            // For example, '{"a":"1"}' yields its values, '["x","y"]' yields the list, and "plain"
            // yields a one-item list. An empty msg leaves strings null, and that null is passed to
            // computeSignature. The signature goes back to the script function named by method.
            Collection<String> strings = null;
            if (!TextUtils.isEmpty(msg)) {
                // accepts a JSON object (its values are used) or a JSON array, otherwise the raw text
                try {
                    strings = JsonUtils.parseObjectWithType(msg, new StringMapTypeRef(this)).values();
                } catch (Exception ignored) {
                }
                try {
                    if (strings == null)
                        strings = JsonUtils.parseObjectWithType(msg, new StringListTypeRef(this));
                } catch (Exception ignored) {
                }
                if (strings == null) {
                    strings = new ArrayList<>(2);
                    strings.add(msg);
                }

            }

            runJsCallback(method, SignInterceptor.computeSignature(strings));
        }

        /**
         * Tasks are dropped when the fragment is no longer attached to an activity.
         */
        private void postToUiThread(Runnable runnable) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(runnable);
            }
        }
    }
}
