/*
 * Holds the signed-in user's state for the whole process: a cached UserProfile, a device id, and
 * an offset that turns the monotonic clock into server time. Profile getters read in-memory fields
 * and fall back to SharedPreferences through PrefsUtil when a field is empty, while saveLoginInfo
 * and saveUserHomeInfo write preferences in one batch. Setting profile to null, as
 * saveUserHomeInfo and clearLoginState do, makes the next getUserProfile build a fresh one from
 * stored values. Login is judged only by a non-empty token, and clearLoginState wipes the stored
 * login but keeps the account.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import app.api.Urls;
import app.ui.dialog.CommonUtils;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.bean.resp.LoginResp;
import com.sellano.cfw.bean.resp.UserHomeResp;
import com.sellano.cfw.ui.auth.activity.LoginActivity;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.umeng.analytics.MobclickAgent;

public class UserSession {
    private static String deviceId;
    /**
     * Milliseconds to add to SystemClock.elapsedRealtime() to get server time. It starts at 0,
     * which isServerTimeUnsynced treats as not yet synced.
     */
    private static long serverTimeOffset;
    /**
     * Starts non-null. Only saveUserHomeInfo and clearLoginState set it to null, and
     * getUserProfile rebuilds it on demand.
     */
    private static UserProfile profile = new UserProfile();

    private UserSession() {
    }

    /**
     * 同步的服务器时间, 规则为：elapsedRealtime() + offset.
     * 尚未同步时返回本地时间.
     */
    public static long getServerTime() {
        // Once synced, the result advances with elapsedRealtime, which is not affected by changes
        // to the device clock, so changing the system clock does not move server time.
        if (isServerTimeUnsynced())
            return System.currentTimeMillis();
        else
            return SystemClock.elapsedRealtime() + UserSession.serverTimeOffset;
    }

    /**
     * 获取设备 id, 仅作为本地设备特征标记目的使用
     */
    public static String getDeviceId() {
        //noinspection Duplicates
        if (TextUtils.isEmpty(deviceId)) {
            // A stored id is reused. Otherwise one is generated, saved and read back, so the
            // cached value equals what was stored; if that read is still empty, nothing is cached
            // and the next call tries again.
            deviceId = PrefsUtil.getString2(TextFormatter.getAppContext(), "device_id", "");
            if (TextUtils.isEmpty(deviceId)) {
                PrefsUtil.putString(TextFormatter.getAppContext(), "device_id", CommonUtils.getDeviceId(TextFormatter.getAppContext()));
                deviceId = PrefsUtil.getString2(TextFormatter.getAppContext(), "device_id", "");
            }
        }
        return deviceId;
    }


    public static String getUserAccount() {
        // Read from preferences on every call, with no in-memory copy.
        return PrefsUtil.getString2(TextFormatter.getAppContext(), "user_account", "");
    }

    public static String getLoginSign() {
        return getUserProfile().getLoginSign();
    }

    public static UserProfile getUserProfile() {
        // A rebuilt profile gets its avatar and nickname loaded at once; its other fields load
        // lazily through their getters.
        if (profile == null) {
            profile = new UserProfile();
            loadProfileFromPrefs();
        }
        return profile;
    }

    public static String getUserToken() {
        return UserSession.getUserProfile().getToken();
    }

    public static String getUserId() {
        return getUserProfile().getUserId();
    }

    public static boolean isLoggedIn() {
        // The token getter re-reads preferences when its field is empty, so a token saved by
        // saveLoginInfo counts without rebuilding the profile.
        return !TextUtils.isEmpty(UserSession.getUserToken());
    }

    public static boolean isServerTimeUnsynced() {
        // An offset of 0 (at start or after resetServerTimeOffset), or any offset under 100000,
        // counts as unsynced. getServerTime then falls back to System.currentTimeMillis().
        return serverTimeOffset < 100000L;
    }

    /**
     * 重置服务器时间的偏移量为0
     *
     */
    public static void resetServerTimeOffset() {
        serverTimeOffset = 0;
    }

    /**
     * Each get method returns its field when non-empty, and otherwise loads the field from its
     * preference key and keeps it. set methods change only the field, so an empty value set in
     * memory is replaced by the stored one at the next get. update methods write the preference as
     * well.
     */
    public static class UserProfile {
        private String token, loginSign, userId, account;
        private String nickname, signature, avatarUrl;
        private String genderStr, email, province, area, city;
        private String inviteCode;

        public String getLoginSign() {
            if (TextUtils.isEmpty(loginSign)) {
                loginSign = PrefsUtil.getString2(TextFormatter.getAppContext(), "login_sign", "");
            }
            return loginSign;
        }

        public String getNickname() {
            if (TextUtils.isEmpty(nickname)) {
                nickname = PrefsUtil.getString2(TextFormatter.getAppContext(), "user_nickname", "");
            }
            return nickname;
        }

        public String getToken() {
            if (TextUtils.isEmpty(token)) {
                token = PrefsUtil.getString2(TextFormatter.getAppContext(), "user_token", "");
            }
            return token;
        }

        public String getEmail() {
            if (TextUtils.isEmpty(email)) {
                email = PrefsUtil.getString2(TextFormatter.getAppContext(), "user_email", "");
            }
            return email;
        }

        public String getUserId() {
            if (TextUtils.isEmpty(userId)) {
                userId = PrefsUtil.getString2(TextFormatter.getAppContext(), "user_id", "");
            }
            return userId;
        }

        public String getAccount() {
            if (TextUtils.isEmpty(account)) {
                account = PrefsUtil.getString2(TextFormatter.getAppContext(), "user_account", "");
            }
            return account;
        }

        public String getProvince() {
            if (TextUtils.isEmpty(province)) {
                province = PrefsUtil.getString2(TextFormatter.getAppContext(), "user_province", "");
            }

            return province;
        }

        public String getSignature() {
            if (TextUtils.isEmpty(signature)) {
                signature = PrefsUtil.getString2(TextFormatter.getAppContext(), "user_signature", "");
            }
            return signature;
        }

        public boolean isPasswordUnset() {
            // Not cached: it reads login_flag on every call. setPwdExpired writes that key, and
            // saveLoginInfo fills it from isFirst_login_flag.
            return PrefsUtil.getBoolean2(TextFormatter.getAppContext(), "login_flag", false);
        }


        public String getInviteCode() {
            if (TextUtils.isEmpty(inviteCode)) {
                // Defaults to null rather than an empty string when the key is missing, as
                // getGenderStr does.
                inviteCode = PrefsUtil.getString2(TextFormatter.getAppContext(), "invite_code", null);
            }
            return inviteCode;
        }

        public String getArea() {
            if (TextUtils.isEmpty(area)) {
                area = PrefsUtil.getString2(TextFormatter.getAppContext(), "user_area", "");
            }
            return area;
        }

        public String getAvatarUrl() {
            if (TextUtils.isEmpty(avatarUrl)) {
                avatarUrl = PrefsUtil.getString2(TextFormatter.getAppContext(), "avatar_url", "");
            }
            return avatarUrl;
        }

        public void setPwdExpired(boolean firstLoginFlag) {

            PrefsUtil.putBoolean(TextFormatter.getAppContext(), "login_flag", firstLoginFlag);
        }

        public String getCity() {
            if (TextUtils.isEmpty(city)) {
                city = PrefsUtil.getString2(TextFormatter.getAppContext(), "user_city", "");
            }
            return city;
        }

        public String getGenderStr() {
            if (TextUtils.isEmpty(genderStr)) {
                genderStr = PrefsUtil.getString2(TextFormatter.getAppContext(), "user_gender_str", null);
            }
            return genderStr;
        }


        public UserProfile setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public UserProfile setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setGenderStr(String genderStr) {
            this.genderStr = genderStr;
        }

        public void updateArea(String area) {
            setArea(area);
            PrefsUtil.putString(TextFormatter.getAppContext(), "user_area", area);
        }

        public void updateAvatarUrl(String avatarUrl) {
            setAvatarUrl(avatarUrl);
            PrefsUtil.putString(TextFormatter.getAppContext(), "avatar_url", avatarUrl);
        }

        public void updateCity(String city) {
            setCity(city);
            PrefsUtil.putString(TextFormatter.getAppContext(), "user_city", city);
        }

        public void updateGenderStr(String genderStr) {
            setGenderStr(genderStr);
            PrefsUtil.putString(TextFormatter.getAppContext(), "user_gender_str", genderStr);
        }

        public void updateNickname(String nickname) {
            setNickname(nickname);
            PrefsUtil.putString(TextFormatter.getAppContext(), "user_nickname", nickname);
        }

        public void updateProvince(String province) {
            setProvince(province);
            PrefsUtil.putString(TextFormatter.getAppContext(), "user_province", province);
        }

        public void updateSignature(String signature) {
            setSignature(signature);
            PrefsUtil.putString(TextFormatter.getAppContext(), "user_signature", signature);
        }
    }

    private static void loadProfileFromPrefs() {
        // Loads only avatar and nickname here. setAvatarUrl returns the profile, which allows the
        // chained setNickname call.
        profile
                .setAvatarUrl(PrefsUtil.getString2(TextFormatter.getAppContext(), "avatar_url", null))
                .setNickname(PrefsUtil.getString2(TextFormatter.getAppContext(), "user_nickname", null));
    }


    /**
     * 根据接口返回的服务器时间更新时间偏移量,
     * 仅处理来自本应用接口地址的响应.
     */
    public static void syncServerTime(String serverTime, String requestUrl) {
        // A response with an empty time or URL, or from a URL outside Urls.apiBaseUrl, leaves the
        // offset unchanged.
        if (TextUtils.isEmpty(serverTime) || TextUtils.isEmpty(requestUrl) ||
                !requestUrl.startsWith(Urls.apiBaseUrl))
            return;
        try {
            // serverTime is parsed as an HTTP date. With server time 5,000,000 ms and
            // elapsedRealtime 1,000,000, the offset is 4,000,000; ten seconds later getServerTime
            // returns 1,010,000 + 4,000,000 = 5,010,000. A parse failure keeps the previous
            // offset.
            serverTimeOffset = okhttp3.internal.http.HttpDate.parse(serverTime).getTime() - SystemClock.elapsedRealtime();
        } catch (Exception ignored) {
        }
    }


    public static void saveLoginInfo(String account,
                                     LoginResp loginResp) {
        // All keys go into one editor and a single apply(), so they are written as a batch. The
        // current profile's cached non-empty fields are not changed here; only fields it has not
        // loaded yet, or a fresh profile, pick up the new values.
        PrefsUtil.getPrefs(TextFormatter.getAppContext()).edit()
                .putString("user_account", account)
                .putString("user_id", loginResp.getUser_id())
                .putString("user_token", loginResp.getToken())
                .putString("login_sign", loginResp.getSign())
                .putString("user_nickname", loginResp.getNickname())
                .putString("avatar_url", loginResp.getAvatar())
                .putString("user_signature", loginResp.getSignature())
                .putString("user_gender_str", loginResp.getGender())
                .putString("user_email", loginResp.getEmail())
                .putString("user_province", loginResp.getProvince())
                .putString("user_area", loginResp.getArea())
                .putString("user_city", loginResp.getCity())
                .putString("invite_code", loginResp.getInvite_code())
                .putBoolean("login_flag", loginResp.isFirst_login_flag())
                .apply();
    }

    public static void saveUserHomeInfo(UserHomeResp userHomeResp) {
        PrefsUtil.getPrefs(TextFormatter.getAppContext()).edit()
                .putString("user_nickname", userHomeResp.getNickname())
                .putString("user_signature", userHomeResp.getSignature())
                .putString("avatar_url", userHomeResp.getAvatar())
                .putString("invite_code", userHomeResp.getInvite_code())
                .apply();
        // Dropping the profile makes the next getUserProfile rebuild it, so in-memory values match
        // what was just saved rather than earlier cached ones.
        profile = null;
    }

    /**
     * 如果已经登录则执行事件, 否则打开登录界面
     */
    public static boolean runIfLoggedIn(Activity context, Runnable action) {
        // Returns true only when the action ran. Otherwise the login screen opens, and the action
        // is not stored to run after login.
        if (UserSession.isLoggedIn()) {
            action.run();
            return true;
        }
        LoginActivity.start(context);
        return false;
    }

    /**
     * 退出登录
     */
    public static void logout(Context context) {
        // Passes no message, so subscribers receive a login-status event built with a null status.
        clearLoginState(context, 0, null);
    }

    /**
     * 清除本地的登录状态。
     */
    public static synchronized void clearLoginState(Context context,
                                                    int code, String message) {
        try {
            // Cleared first so that no getter serves the old user's cached values after the stored
            // login is overwritten.
            profile = null;
            //用空的登录信息覆盖本地保存的登录信息, 保留账号
            synchronized (UserSession.class) {
                LoginResp loginResp = new LoginResp();
                // The account is read before the overwrite and written back, so only the account
                // survives; every other key gets whatever an empty LoginResp returns.
                String lastAccount = UserSession.getUserAccount();
                saveLoginInfo(lastAccount, loginResp);
            }
            //注销友盟统计关联的用户
            MobclickAgent.onProfileSignOff();
            //登录状态修改后, 告知所有监听者，更新自己的登录状态
            EventBusHelper.postLoginStatus(message);
            //清空 cookie
            CookieSyncManager.createInstance(context);
            // An exception in any earlier step is swallowed and skips the steps after it,
            // including this cookie clearing.
            CookieManager.getInstance().removeAllCookie();

        } catch (Exception ignored) {
        }
    }
}
