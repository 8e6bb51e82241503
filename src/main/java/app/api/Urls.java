/*
 * Holds the API and web base URLs, page URL prefixes built from them, and helpers that turn ids or
 * feed items into page links. Other helpers append query parameters. appendCommonParams adds app,
 * source, token and device parameters, plus a signature from SignInterceptor for logged-in users.
 * urlForTab picks a page from an item's first type and detail mode. Query helpers choose "?" or
 * "&" by whether the URL already contains "?".
 */
package app.api;

import android.content.Context;
import android.text.TextUtils;

import app.common.UserSession;
import app.ui.dialog.CommonUtils;

import com.sellano.cfw.bean.resp.TabDataBean;

public class Urls {

    /**
     * The base URLs are mutable, but the prefixes below are built from webBaseUrl when the class
     * loads, so assigning a new value later does not change them.
     */
    public static String apiBaseUrl = "https://a.newsportal.example/";
    public static String webBaseUrl = "https://i.newsportal.example/";

    public static final String newsDetailUrl = webBaseUrl + "newsportal/detail/Details.html?news_id=";

    public static final String videoDetailUrl = webBaseUrl + "newsportal/detail/VideoDetail.html?video_id=";

    public static final String shortVideoUrl = webBaseUrl + "newsportal/detail/ShortVideo.html?video_id=";

    public static final String accountDetailUrl = webBaseUrl + "newsportal/detail/AccountDetail.html?news_id=";

    public static final String questionUrl = webBaseUrl + "newsportal/detail/Question.html?qa_id=";

    public static final String answerUrl = webBaseUrl + "newsportal/detail/Answer.html?reply_id=";

    public static final String termsUrl = webBaseUrl + "newsportal/pri/terms.html";

    public static final String ruleUrl = webBaseUrl + "newsportal/rule.html";

    public static final String policyUrl = webBaseUrl + "newsportal/pri/policy.html";

    private static final String jumpPageUrl = webBaseUrl + "newsportal/detail/JumpPage2.html?channelCode=";

    private static final String mobileUrl = webBaseUrl + "newsportal/m/?id=";

    public static final String visualUrl = webBaseUrl + "newsportal/visual/index.html#/home/detail?id=";

    public static final String liveIntroUrl = webBaseUrl + "newsportal/detail/LiveIntro.html?liveId=";

    public static String upgradeBaseUrl = "https://apk.newsportal.example/";

    public static String buildUpgradeUrl(Context context) {
        return upgradeBaseUrl + "appupgrade/getUpdateXml.action?app_id=YOUR_APP_ID&target=1&version=" + CommonUtils.getVersionCode(context);
    }

    public static String appendCommonParams(String url, String lock) {
        if (!TextUtils.isEmpty(url)) {
            StringBuilder sb = new StringBuilder(url);
            // Decides between starting and extending the query, so "/p" becomes
            // "/p?isapp=true&source=android&token=…" and "/p?a=1" becomes "/p?a=1&isapp=true…". A
            // null or empty URL is returned unchanged.
            if (!url.toLowerCase().contains("?")) {
                sb.append("?");
            } else {
                sb.append("&");
            }
            sb.append("isapp=true");
            sb.append("&source=").append("android");
            // A null token is written as an empty value, so the parameter is still present.
            sb.append("&token=").append(UserSession.getUserToken() != null ? UserSession.getUserToken() : "");
            sb.append("&deviceId=").append(UserSession.getDeviceId());
            try {
                if (UserSession.isLoggedIn()) {
                    // Any exception from signing is dropped, and the URL is returned without
                    // signresult.
                    sb.append("&signresult=").append(SignInterceptor.defaultSignature());
                }
            } catch (Exception e) {
            }
            if (!TextUtils.isEmpty(lock)) {
                sb.append("&lock=").append(lock);
            }
            url = sb.toString();
        }
        return url;
    }

    public static String buildLiveUrl(String liveId) {
        return liveIntroUrl + liveId;
    }

    public static String buildAnswerUrl(String answerId) {
        return answerUrl + answerId;
    }

    public static String buildNewsUrl(String newsId) {
        return newsDetailUrl + newsId;
    }

    public static String buildQuestionUrl(String questionId) {
        return questionUrl + questionId;
    }

    public static String buildVideoUrl(String videoId) {
        return videoDetailUrl + videoId;
    }

    /**
     * A null code gives the bare prefix rather than the text "null".
     */
    public static String buildMobileUrl(String stockCode) {
        return mobileUrl + (stockCode == null ? "" : stockCode);
    }

    public static String buildVisualUrl(String newsId) {
        return visualUrl + newsId;
    }

    /**
     * Expects a non-null bean. "look" items always open the short-video page. For video, news and
     * activity items, detail mode "2" uses the item's own detail URL with type and id added, and
     * "3" yields null. Any other mode opens the built-in detail page, except that news with one
     * specific second type opens the visual page. For any other first type, only mode "2" gives a
     * URL: the raw detail URL, without type or id.
     */
    public static String urlForTab(TabDataBean bean) {
        if ("look".equals(bean.getFirst_type())) {
            return shortVideoUrl + bean.getId();
        }
        if ("video".equals(bean.getFirst_type())) {
            if ("2".equals(bean.getDetail_mode())) {
                return withTypeAndId(bean.getDetail_url(), bean.getId());
            } else if ("3".equals(bean.getDetail_mode())) {
                return null;
            } else {
                return videoDetailUrl + bean.getId();
            }
        }
        if ("news".equals(bean.getFirst_type())) {
            if ("3618516373".equals(bean.getSecond_type())) {
                return buildVisualUrl(bean.getId());
            }
            if (!TextUtils.isEmpty(bean.getDetail_mode())) {
                if ("2".equals(bean.getDetail_mode())) {
                    return withTypeAndId(bean.getDetail_url(), bean.getId());
                } else if ("3".equals(bean.getDetail_mode())) {
                    return null;// 没有详情
                } else {
                    return newsDetailUrl + bean.getId();
                }
            } else {
                return newsDetailUrl + bean.getId();
            }
        }
        if ("activity".equals(bean.getFirst_type())) {
            if (!TextUtils.isEmpty(bean.getDetail_mode())) {
                if ("2".equals(bean.getDetail_mode())) {
                    return withTypeAndId(bean.getDetail_url(), bean.getId());
                } else if ("3".equals(bean.getDetail_mode())) {
                    return null;// 没有详情
                } else {
                    return newsDetailUrl + bean.getId();
                }
            } else {
                return newsDetailUrl + bean.getId();
            }
        } else {
            if ("2".equals(bean.getDetail_mode())) {
                return bean.getDetail_url();
            } else if ("3".equals(bean.getDetail_mode())) {
                return null;// 没有详情
            } else {
                return null;
            }
        }
    }

    public static String buildInviteUrl(String inviteCode) {
        return jumpPageUrl + "9200&invite_code=" + inviteCode;
    }

    /**
     * Adds type=1 unless "?type=1" or "&type=1" already appears, then adds id=<id> unless id is
     * empty or an id parameter is already present; both checks ignore case. For example "/p" with
     * id "7" becomes "/p?type=1&id=7", while "/p?id=7" only gains "&type=1".
     */
    public static String withTypeAndId(String url, String id) {
        if (!TextUtils.isEmpty(url)) {
            StringBuilder sb = new StringBuilder(url);
            if (!sb.toString().toLowerCase().contains("&type=1") &&
                    !sb.toString().toLowerCase().contains("?type=1")) {
                if (!sb.toString().toLowerCase().contains("?")) {
                    sb.append("?");
                } else {
                    sb.append("&");
                }
                sb.append("type=1");
            }
            if (!TextUtils.isEmpty(id) &&
                    !sb.toString().toLowerCase().contains("?id=") &&
                    !sb.toString().toLowerCase().contains("&id=")) {
                if (!sb.toString().toLowerCase().contains("?")) {
                    sb.append("?");
                } else {
                    sb.append("&");
                }
                sb.append("id=").append(id);
            }
            url = sb.toString();
        }
        return url;
    }

    /**
     * true adds lock=1; false passes null, so no lock parameter is appended.
     */
    public static String withLockFlag(String url, boolean lock) {
        return appendCommonParams(url, lock ? "1" : null);
    }

    /**
     * Appends the fixed version=210, using "&" when the URL already has a query; a null or empty
     * URL is returned unchanged.
     */
    public static String withVersion(String url) {
        if (!TextUtils.isEmpty(url)) {
            StringBuilder sb = new StringBuilder(url);
            if (!url.toLowerCase().contains("?")) {
                sb.append("?");
            } else {
                sb.append("&");
            }
            sb.append("version=") .append(210);
            url = sb.toString();
        }
        return url;
    }
}
