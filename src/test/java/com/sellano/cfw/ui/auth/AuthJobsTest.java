/*
 * Drives the login, registration, password-reset and forced-logout screens through their views
 * against BackendServer. Most tests follow one path: mineTab shows MainActivity on the Mine tab,
 * openLogin taps the header, and next builds the activity from the intent the previous screen
 * started. Fields are filled with type and buttons tapped with click. Requests run on background
 * threads, so the tests wait with AppTestSupport.waitFor until a screen finishes or a toast or
 * dialog appears. Results are checked in UserSession, in the preferences, in the views and in the
 * server's tables. The @After step destroys every live screen before logging out, so nothing stays
 * subscribed to EventBus or logged in for the next test.
 */
package com.sellano.cfw.ui.auth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import app.api.ApiClient;
import app.api.SignHelper;
import app.common.PrefsUtil;
import app.common.UserSession;
import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.sellano.acfw.R;
import com.sellano.cfw.AppTestSupport;
import com.sellano.cfw.bean.req.LoginWithPwdReq;
import com.sellano.cfw.ui.auth.activity.ForgetPasswordActivity;
import com.sellano.cfw.ui.auth.activity.LoginActivity;
import com.sellano.cfw.ui.auth.activity.RegisterActivity;
import com.sellano.cfw.ui.main.activity.MainActivity;
import com.sellano.cfw.ui.mine.activity.MyCommentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in (password, SMS captcha with registration), register, reset the password, forced logout. */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {
    private static final String PHONE = "13800000001";

    @After
    public void logout() {
        AppTestSupport.closeScreens();
        UserSession.logout(RuntimeEnvironment.getApplication());
    }

    /** MainActivity on the Mine tab, as a user who agreed to the privacy policy sees it. */
    private MainActivity mineTab() {
        // The flag is written before the activity is built, so it is already set when MainActivity
        // starts.
        PrefsUtil.putBoolean(RuntimeEnvironment.getApplication(), "agree_privacy_policy", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the bottom tab bar is the last child of the layout (the index tab has a TabLayout of its own)
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        // Child 0 of the TabLayout holds the tab views, and index 4 is the fifth tab, Mine.
        ViewGroup tabs = (ViewGroup) ((TabLayout) root.getChildAt(root.getChildCount() - 1)).getChildAt(0);
        tabs.getChildAt(4).performClick();
        // The condition is always true, so this idles the main looper once and lets the tab switch
        // finish.
        AppTestSupport.waitFor(() -> true);
        return main;
    }

    /**
     * Takes the intent that from last started and checks its target class. It then builds that
     * activity with the same intent, so extras such as a prefilled phone number arrive.
     * getNextStartedActivity removes the intent it returns, so each started screen can be taken
     * only once.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Mine header click while logged out opens the login screen. */
    private LoginActivity openLogin(MainActivity main) {
        click(main, R.id.ivUserHeader);
        return next(main, LoginActivity.class);
    }

    /**
     * Idles the main looper so that work the click posted runs before any assertion. Server
     * replies still need waitFor.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Taps a view inside a dialog, then idles the main looper the same way click does.
     */
    private static void confirm(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void passwordLoginFromMineHeaderShowsNickname() {
        AppTestSupport.server();
        MainActivity main = mineTab();
        // While logged out, the header shows the login prompt instead of a nickname.
        assertEquals(main.getString(R.string.text_login_register_now), text(main, R.id.tvUserNickname));
        LoginActivity login = openLogin(main);
        // LoginActivity starts in captcha mode (loginFormChecks asks for a captcha without
        // switching), and this tap switches it to password entry.
        click(login, R.id.tvLoginWithPwd);
        type(login, R.id.etInputAccount, PHONE);
        type(login, R.id.etInputPwd, "test1234");
        // Without the agreement ticked, login stops at a toast (see loginFormChecks).
        click(login, R.id.py_read_agreement);
        click(login, R.id.btnLogin);
        // The login screen finishes once the server accepts the login, so its finishing marks the
        // end of the request.
        AppTestSupport.waitFor(login::isFinishing);

        assertTrue(UserSession.isLoggedIn());
        // The nickname is stored under user_nickname and also shows on the MainActivity that was
        // already open, without rebuilding it.
        assertEquals("财经小王", PrefsUtil.getString2(login, "user_nickname", ""));
        assertEquals("财经小王", text(main, R.id.tvUserNickname));
    }

    /**
     * For an unknown number the app asks twice. A password login brings up a dialog that switches
     * to captcha mode and sends the SMS, and a captcha login then asks to confirm registration.
     * The account exists only after that second confirmation.
     */
    @Test
    public void unknownNumberRegistersThroughCaptchaLogin() {
        BackendServer server = AppTestSupport.server();
        String phone = "13970000701";
        MainActivity main = mineTab();
        LoginActivity login = openLogin(main);
        // password login first: not registered -> dialog -> captcha mode, SMS sent
        click(login, R.id.tvLoginWithPwd);
        type(login, R.id.etInputAccount, phone);
        type(login, R.id.etInputPwd, "whatever1");
        click(login, R.id.py_read_agreement);
        click(login, R.id.btnLogin);
        // Waits for a dialog that really has tvConfirm, since the latest dialog could be a
        // different one.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm) != null);
        confirm(ShadowDialog.getLatestDialog(), R.id.tvConfirm);
        AppTestSupport.waitFor(() -> server.latestCaptcha(phone) != null);
        // The captcha button stays disabled while its countdown runs.
        assertFalse(login.findViewById(R.id.tvGetCaptcha).isEnabled());

        type(login, R.id.etInputCaptcha, server.latestCaptcha(phone));
        click(login, R.id.btnLogin);
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(AppTestSupport.texts(hint).contains(login.getString(R.string.text_confirm_register)));
        // A correct captcha on its own creates no account row; only the confirmation does.
        assertNull(AppTestSupport.user(server, phone));
        confirm(hint, R.id.tv_confirm);
        AppTestSupport.waitFor(login::isFinishing);

        assertNotNull(AppTestSupport.user(server, phone));
        assertTrue(UserSession.isLoggedIn());
        assertEquals(phone, UserSession.getUserAccount());
        // The new account's nickname ends with the phone's last four digits: 0701 for 13970000701.
        assertEquals("用户0701", text(main, R.id.tvUserNickname));
    }

    @Test
    public void registerScreenCreatesAccount() {
        // Nothing in the app starts RegisterActivity: it is launched directly.
        BackendServer server = AppTestSupport.server();
        String phone = "13970000702";
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.etInputPhone, phone);
        click(register, R.id.tvGetCaptcha);
        AppTestSupport.waitFor(() -> server.latestCaptcha(phone) != null);
        type(register, R.id.etInputCaptcha, server.latestCaptcha(phone));
        type(register, R.id.etInputPwd, "pass5678");
        type(register, R.id.etInputEmail, "new@example.com");
        click(register, R.id.btnRegister);
        // The register tap shows a dialog, and the account is created only after its tv_confirm is
        // tapped.
        confirm(ShadowDialog.getLatestDialog(), R.id.tv_confirm);
        AppTestSupport.waitFor(register::isFinishing);

        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        JSONObject user = AppTestSupport.user(server, phone);
        // The server stores the password exactly as the app sent it, as SignHelper.hash of the
        // typed text.
        assertEquals(SignHelper.hash("pass5678"), user.getString("password"));
        assertEquals("new@example.com", user.getString("email"));
    }

    /**
     * The account is created through the API first (captcha, then registerUser with the old
     * password's hash), so the screens start from an existing user.
     */
    @Test
    public void forgottenPasswordIsReset() {
        BackendServer server = AppTestSupport.server();
        String phone = "13970000703";
        ApiClient.getService().sendCaptcha(phone, "0").blockingFirst();
        ApiClient.getService().registerUser(phone, server.latestCaptcha(phone), SignHelper.hash("old12345"), null, null).blockingFirst();

        MainActivity main = mineTab();
        LoginActivity login = openLogin(main);
        click(login, R.id.tvLoginWithPwd);
        type(login, R.id.etInputAccount, phone);
        click(login, R.id.tvForgetPwd);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        // The reset screen is prefilled with the number typed on the login screen, carried by the
        // intent that next reuses.
        assertEquals(phone, text(forget, R.id.et_input_phone));
        click(forget, R.id.tvGetCaptcha);
        AppTestSupport.waitFor(() -> server.latestCaptcha(phone) != null);
        type(forget, R.id.etInputCaptcha, server.latestCaptcha(phone));
        type(forget, R.id.et_input_pwd, "new12345");
        type(forget, R.id.et_input_pwd_again, "new12345");
        click(forget, R.id.btn_submit);
        AppTestSupport.waitFor(forget::isFinishing);

        assertEquals(forget.getString(R.string.msg_update_success), ShadowToast.getTextOfLatestToast());
        // A login with the new password's hash returning code 0 shows that the server replaced the
        // old password.
        assertEquals(0, ApiClient.getService().loginWithPassword(new LoginWithPwdReq(phone, SignHelper.hash("new12345"),
                "android", UserSession.getDeviceId())).blockingFirst().getCode());
    }

    /**
     * Logs in, taps My comments, and expires the token before the comments screen is built, so
     * that screen's first request carries a dead token. The screen then finishes and the session
     * is cleared, but the account number stays. A toast appears and the Mine header goes back to
     * the login prompt.
     */
    @Test
    public void expiredTokenClosesSignedInScreens() {
        BackendServer server = AppTestSupport.server();
        MainActivity main = mineTab();
        LoginActivity login = openLogin(main);
        click(login, R.id.tvLoginWithPwd);
        type(login, R.id.etInputAccount, PHONE);
        type(login, R.id.etInputPwd, "test1234");
        click(login, R.id.py_read_agreement);
        click(login, R.id.btnLogin);
        AppTestSupport.waitFor(login::isFinishing);

        click(main, R.id.llUserComment);
        server.expireToken(UserSession.getUserToken());
        Activity comments = next(main, MyCommentActivity.class);
        AppTestSupport.waitFor(comments::isFinishing);

        assertFalse(UserSession.isLoggedIn());
        assertEquals(PHONE, UserSession.getUserAccount());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(main.getString(R.string.text_login_register_now), text(main, R.id.tvUserNickname));
    }

    /**
     * Checks the form's rules in this order: phone empty, phone malformed, agreement not ticked,
     * captcha empty, captcha countdown, wrong captcha, password empty, and a new password that is
     * too short. Each check is answered by a toast.
     */
    @Test
    public void loginFormChecks() {
        BackendServer server = AppTestSupport.server();
        LoginActivity login = openLogin(mineTab());
        // phone: empty, then malformed
        click(login, R.id.tvGetCaptcha);
        assertEquals(login.getString(R.string.msg_input_phone), ShadowToast.getTextOfLatestToast());
        type(login, R.id.etInputAccount, "12345");
        click(login, R.id.tvGetCaptcha);
        assertEquals(login.getString(R.string.msg_input_right_phone), ShadowToast.getTextOfLatestToast());
        // the agreement must be ticked
        type(login, R.id.etInputAccount, PHONE);
        // With a valid phone but no tick, the agreement toast appears even though the captcha is
        // empty, so the agreement is checked first.
        click(login, R.id.btnLogin);
        assertEquals(login.getString(R.string.text_login_write_off_agree_tip), ShadowToast.getTextOfLatestToast());
        click(login, R.id.py_read_agreement);
        // captcha: empty, countdown, wrong
        click(login, R.id.btnLogin);
        assertEquals(login.getString(R.string.msg_input_captcha), ShadowToast.getTextOfLatestToast());
        click(login, R.id.tvGetCaptcha);
        AppTestSupport.waitFor(() -> server.latestCaptcha(PHONE) != null);
        TextView getCaptcha = login.findViewById(R.id.tvGetCaptcha);
        assertFalse(getCaptcha.isEnabled());
        // Right after sending, the button shows the countdown text formatted with 60 seconds.
        // Advancing the clock 61 seconds runs it out and enables the button again.
        assertEquals(login.getString(R.string.text_count_down_timer, 60L), getCaptcha.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(getCaptcha.isEnabled());
        assertEquals(login.getString(R.string.text_get_captcha), getCaptcha.getText().toString());
        type(login, R.id.etInputCaptcha, "000000x");
        click(login, R.id.btnLogin);
        // The wrong-captcha toast comes from the server's reply, so the test waits for it instead
        // of checking at once.
        AppTestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // password: empty at login, too short for a new one
        click(login, R.id.tvLoginWithPwd);
        click(login, R.id.btnLogin);
        assertEquals(login.getString(R.string.msg_input_password), ShadowToast.getTextOfLatestToast());
        click(login, R.id.tvForgetPwd);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        // The phone is already prefilled from the login screen and a captcha is typed, so the
        // five-character password is what fails. It is refused by the length check before any
        // request is sent.
        type(forget, R.id.etInputCaptcha, "123456");
        type(forget, R.id.et_input_pwd, "12345");
        click(forget, R.id.btn_submit);
        assertEquals(forget.getString(R.string.msg_password_length), ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.isLoggedIn());
    }
}
