/*
 * Static helpers used around API replies and feed items. They test reply success, read flag
 * strings, pick a first list element, format the author-and-time line and choose a tag icon. They
 * also keep the home tab list in preferences and one cached string in a UTF-8 file. The helpers
 * share no state except that preference key and that file.
 */
package app.api;

import android.content.Context;
import android.text.TextUtils;

import app.common.PrefsUtil;
import app.common.UserSession;

import com.sellano.acfw.R;
import com.sellano.cfw.app.CachePaths;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.resp.TabDataBean;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.List;

public class ApiHelper {

    public static final String twoValue = String.valueOf(2);

    public static boolean isSuccess(RespData respData) {
        // A reply counts as successful only when it exists and its code is 0, the same code
        // successResponse sets.
        return respData != null && respData.getCode() == 0;
    }

    public static String nullToEmpty(String in) {
        return in != null ? in : "";
    }

    /**
     * Stored under the same key loadTabList reads; any exception is swallowed, so a failed save is
     * silent.
     */
    public static void saveTabList(Context context, String json) {
        try {
            PrefsUtil.putString(context, "home_tab_list", json);
        } catch (Exception e) {

        }
    }

    public static boolean isLongText(String text) {
        return !TextUtils.isEmpty(text) && text.length() > 200;
    }

    public static String firstItem(List<String> items) {
        if (items != null && items.size() > 0) {
            return items.get(0);
        }
        return null;
    }

    /**
     * Needs a non-null bean; true only when the item is marked liked and a user is logged in.
     */
    public static boolean isLiked(TabDataBean bean) {
        return bean.isLike_status() && UserSession.isLoggedIn();
    }

    /**
     * Text over 200 characters is cut to its first 200 and followed by "...", so a 250-character
     * input yields 203 characters; null or empty input yields "".
     */
    public static String truncateText(String text, String key) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (text.length() > 200) {
            return text.substring(0, 200) + "...";
        }
        return text;
    }

    /**
     * Accepts "true" in any letter case, or "1"; anything else, including null, gives false.
     * isFalseValue mirrors this with "false" and "0", so a string such as "yes" is neither true
     * nor false.
     */
    public static boolean isTrueValue(String in) {
        return Boolean.TRUE.toString().equalsIgnoreCase(in) || "1".equals(in);
    }

    public static boolean isFalseValue(String in) {
        return Boolean.FALSE.toString().equalsIgnoreCase(in) || "0".equals(in);
    }

    public static String firstImage(TabDataBean bean) {
        if (bean.getImage_list() != null && bean.getImage_list().size() > 0) {
            return bean.getImage_list().get(0);
        }
        return null;
    }

    /**
     * Returns "" rather than the null default when reading throws, so callers may get null, "" or
     * the stored JSON.
     */
    public static String loadTabList(Context context) {
        try {
            return PrefsUtil.getString2(context, "home_tab_list", null);
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isSpecialNews(TabDataBean bean) {
        return bean != null && bean.getNews_tag() == 11;
    }

    public static String firstElement(List<String> params) {
        if (params != null && params.size() > 0) {
            return params.get(0);
        }
        return null;
    }

    /**
     * With both values present, the formatted resource string joins them; with only an author it
     * returns the author; with no author it returns time as given, which may be null or empty.
     * authorAndTime applies the same rule to a bean's source and published time, and returns ""
     * for a null bean.
     */
    public static String joinAuthorTime(String author, String time) {
        if (!TextUtils.isEmpty(author)) {
            return !TextUtils.isEmpty(time) ? TextFormatter.getAppContext().getString(R.string.text_author_and_time_format, author, time) : author;
        }
        return time;
    }

    public static String authorAndTime(TabDataBean bean) {
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getSource())) {
                if (!TextUtils.isEmpty(bean.getPublished_time())) {
                    return TextFormatter.getAppContext().getString(
                            R.string.text_author_and_time_format,
                            bean.getSource(),
                            bean.getPublished_time());
                } else {
                    return bean.getSource();
                }
            } else {
                return bean.getPublished_time();
            }
        }
        return "";
    }

    public static <T> RespData<T> successResponse() {
        RespData<T> respData = new RespData<>();
        respData.setCode(0);
        return respData;
    }

    /**
     * FileOutputStream is opened without append, so each call replaces the whole cached text;
     * failures are swallowed.
     */
    public static void writeCacheFile(String data) {
        try {
            File file = new File(CachePaths.getCacheFilePath(TextFormatter.getAppContext()));
            if (!file.exists()) {
                file.createNewFile();
            }
            OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), Charset.forName("UTF-8"));
            BufferedWriter bufferedWriter = new BufferedWriter(writer);
            bufferedWriter.write(data);
            bufferedWriter.close();
        } catch (Exception e) {

        }
    }

    /**
     * Reads one character at a time until end of stream; any failure, such as the file not
     * existing yet, gives null.
     */
    public static String readCacheFile() {
        try {
            InputStreamReader reader = new InputStreamReader(new FileInputStream(
                    CachePaths.getCacheFilePath(TextFormatter.getAppContext())
            ), Charset.forName("UTF-8"));
            StringBuilder sb = new StringBuilder();
            int c;
            while ((c = reader.read()) != -1) {
                sb.append((char) c);
            }
            reader.close();
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Tags 4, 7 and 11, and any unlisted value, map to 0 instead of a drawable id; 11 is the tag
     * isSpecialNews checks.
     */
    public static int newsTagIcon(int tag) {
        switch (tag) {
            case 1:
                return R.drawable.ic_news_tag_top;
            case 2:
                return R.drawable.ic_news_tag_hot;
            case 3:
                return R.drawable.ic_news_tag_exclusive;
            case 4:
                return 0;
            case 5:
                return R.drawable.ic_news_tag_comment;
            case 6:
                return R.drawable.ic_news_tag_unscramble;
            case 7:
                return 0;
            case 8:
                return R.drawable.ic_news_tag_notice;
            case 9:
                return R.drawable.ic_news_tag_live;
            case 10:
                return R.drawable.ic_news_tag_special;
            case 12:
                return R.drawable.ic_news_tag_review;
        }
        return 0;
    }
}
