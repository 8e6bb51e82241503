/*
 * Covers the Mine tab's header and the account screens (settings and log out, password, account
 * write-off, and the profile editor for avatar, nickname, gender, region and signature) under
 * Robolectric against the test backend. Each test logs in through login, which signs in or
 * registers its own phone number by captcha and stores the session, then reaches a screen from
 * MainActivity's Mine tab with mineTab and open; open checks the started class and builds it from
 * the started intent. Clicks go through click, which requires a handled click and drains the main
 * looper. Server effects are read back from the backend's user records, its latest captcha per
 * phone and its tokens.
 */
package com.sellano.cfw.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.api.ApiClient;
import app.api.SignHelper;
import app.common.PrefsUtil;
import app.common.UserSession;
import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.contrarywind.view.WheelView;
import com.sellano.acfw.R;
import com.sellano.cfw.AppTestSupport;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.req.LoginWithCaptchaReq;
import com.sellano.cfw.bean.req.LoginWithPwdReq;
import com.sellano.cfw.bean.req.UpdateInfoReq;
import com.sellano.cfw.bean.resp.LoginResp;
import com.sellano.cfw.ui.auth.activity.LoginActivity;
import com.sellano.cfw.ui.main.activity.MainActivity;
import com.sellano.cfw.ui.mine.activity.AccountManagerActivity;
import com.sellano.cfw.ui.mine.activity.AccountWriteOffActivity;
import com.sellano.cfw.ui.mine.activity.AccountWriteOffMakeVerify;
import com.sellano.cfw.ui.mine.activity.SettingsActivity;
import com.sellano.cfw.ui.mine.activity.UpdateNicknameActivity;
import com.sellano.cfw.ui.mine.activity.UpdateProfileActivity;
import com.sellano.cfw.ui.mine.activity.UpdatePwdActivity;
import com.sellano.cfw.ui.mine.activity.UserEditActivity;
import com.yalantis.ucrop.UCrop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J11-J13, J15-J21: the Mine tab's header and the account screens, each from MainActivity's Mine tab with a
 * logged-in user. Every test registers its own phone (captcha login), so the seed user stays as other tests expect.
 */
@RunWith(RobolectricTestRunner.class)
public class MineProfileJobsTest {

    @After
    public void logout() {
        // Closes the screens through AppTestSupport and drops the session, so the next test starts
        // logged out.
        AppTestSupport.closeScreens();
        UserSession.logout(RuntimeEnvironment.getApplication());
    }

    /** Logs a user in by captcha (registering the phone on its first login), as the login screen does. */
    private static BackendServer login(String phone) {
        BackendServer server = AppTestSupport.server();
        // Logging out first makes the captcha login start without any previous session, whichever
        // test ran before.
        UserSession.logout(RuntimeEnvironment.getApplication());
        ApiClient.getService().sendCaptcha(phone, "1").blockingFirst();
        // The captcha passed in is the one the server just issued for this phone, read back as the
        // user would read the SMS; a nonzero reply code fails the test with the server's message.
        RespData<LoginResp> resp = ApiClient.getService().loginWithCaptcha(new LoginWithCaptchaReq(phone,
                server.latestCaptcha(phone), "android", UserSession.getDeviceId(), null, null, "1")).blockingFirst();
        assertEquals(resp.getMessage(), 0, resp.getCode());
        // The phone and the returned login data become the session, so later API calls and screens
        // run as this user.
        UserSession.saveLoginInfo(phone, resp.getData());
        return server;
    }

    /** MainActivity, switched to the Mine tab (index 4) by a click on the bottom bar's tab. */
    private static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the bottom bar follows the pager in activity_main (the index page holds a TabLayout of its own)
        TabLayout tabs = (TabLayout) ((ViewGroup) main.findViewById(R.id.viewPager).getParent()).getChildAt(1);
        // Clicking the tab's own view goes through the tab bar's click path, as a user's tap does.
        click(tabs.getTabAt(4).view);
        AppTestSupport.waitFor(() -> main.findViewById(R.id.llSettings) != null && main.findViewById(R.id.llSettings).isShown());
        return main;
    }

    private static void click(View view) {
        // performClick returns true only when a click listener ran, so a view without a handler
        // fails here instead of passing silently.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Dialog dialog, int id) {
        // Dialog views are looked up under the window's decor view.
        click(dialog.getWindow().getDecorView().findViewById(id));
    }

    /** Clicks the view and builds the activity it starts. */
    private static <T extends Activity> ActivityController<T> open(Activity from, int id, Class<T> cls) {
        click(from.findViewById(id));
        // The click must have started exactly cls; otherwise the test fails before anything is
        // built.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup();
    }

    /** Clicks the view that sends a captcha and reads the new one, as the user reads the SMS. */
    private static String newCaptcha(BackendServer server, String phone, View button) {
        // The phone must already have a captcha, as login leaves one; the wait ends only once the
        // server holds a different code, which shows that the click sent a new captcha.
        String before = server.latestCaptcha(phone);
        click(button);
        AppTestSupport.waitFor(() -> !before.equals(server.latestCaptcha(phone)));
        return server.latestCaptcha(phone);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void waitForToast(String text) {
        AppTestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Closes a screen that finished itself, as the system does after finish(). */
    private static void close(ActivityController<?> controller) {
        // Only a screen that has called finish may be closed; the controller then runs pause, stop
        // and destroy, and the looper drains so that work posted on close has run before the next
        // assertions.
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void profileHeaderComesFromTheServer() {
        login("13911110015");
        // the profile changes on the server after login, so only the user-home reply can bring it
        ApiClient.getService().updateUserInfo(new UpdateInfoReq("理财新人", null, null, null, null, "稳健为先")).blockingFirst();
        MainActivity main = mineTab();
        // The header waits for the nickname from the server's reply, then must show the signature
        // and the invite-code row, and must cache the nickname in prefs.
        AppTestSupport.waitFor(() -> "理财新人".equals(text(main, R.id.tvUserNickname)));
        assertEquals("稳健为先", text(main, R.id.tvUserDesc));
        assertTrue(main.findViewById(R.id.llInviteCode).isShown());
        assertEquals("理财新人", PrefsUtil.getPrefs(main).getString("user_nickname", null));
    }

    @Test
    public void loggedOutMineTabOffersLogin() {
        // Without a login, the header offers login, the invite row is hidden, and a tap on the
        // user info row starts LoginActivity.
        AppTestSupport.server();
        MainActivity main = mineTab();
        assertEquals(main.getString(R.string.text_login_register_now), text(main, R.id.tvUserNickname));
        assertFalse(main.findViewById(R.id.llInviteCode).isShown());
        click(main.findViewById(R.id.llUserInfo));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOutFromSettings() {
        String phone = "13911110011";
        BackendServer server = login(phone);
        MainActivity main = mineTab();
        SettingsActivity settings = open(main, R.id.llSettings, SettingsActivity.class).get();
        click(settings.findViewById(R.id.tvExitLogin));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppTestSupport.texts(dialog).contains(settings.getString(R.string.msg_exit_login_hint)));
        click(dialog, R.id.tv_confirm);
        waitForToast(settings.getString(R.string.msg_exit_login_success));
        // After the confirm, the session is logged out but the stored account is still this phone;
        // the server holds no token for it, the exit button and dialog are gone, the cached
        // nickname is empty and the Mine header is back to the login prompt.
        assertFalse(UserSession.isLoggedIn());
        assertEquals(phone, UserSession.getUserAccount());
        assertNull(server.tokenOf(phone));
        assertFalse(settings.findViewById(R.id.tvExitLogin).isShown());
        assertFalse(dialog.isShowing());
        assertEquals("", PrefsUtil.getPrefs(settings).getString("user_nickname", ""));
        assertEquals(main.getString(R.string.text_login_register_now), text(main, R.id.tvUserNickname));
    }

    @Test
    public void setPasswordWithCaptcha() {
        String phone = "13911110012";
        BackendServer server = login(phone);
        MainActivity main = mineTab();
        SettingsActivity settings = open(main, R.id.llSettings, SettingsActivity.class).get();
        ActivityController<AccountManagerActivity> manager = open(settings, R.id.llAccountManager, AccountManagerActivity.class);
        // Before a password is set, the account screen's label reads text_set_password; once one
        // is set, it reads text_update_password.
        assertEquals(manager.get().getString(R.string.text_set_password), text(manager.get(), R.id.tvUpdatePwd));
        UpdatePwdActivity pwd = open(manager.get(), R.id.llChangePWD, UpdatePwdActivity.class).get();
        String captcha = newCaptcha(server, phone, pwd.findViewById(R.id.tvGetCaptcha));
        // The captcha button is disabled right after it sends.
        assertFalse(pwd.findViewById(R.id.tvGetCaptcha).isEnabled());
        type(pwd, R.id.etNewPwd, "newpass88");
        type(pwd, R.id.etInputCaptcha, captcha);
        click(pwd.findViewById(R.id.btnConfirm));
        waitForToast(pwd.getString(R.string.msg_update_success));
        assertTrue(pwd.isFinishing());
        // Cycling the account screen through pause, stop, start and resume runs its lifecycle
        // callbacks again before the label is read.
        manager.pause().stop().start().resume();
        assertEquals(manager.get().getString(R.string.text_update_password), text(manager.get(), R.id.tvUpdatePwd));
        // the new password logs in
        assertEquals(0, ApiClient.getService().loginWithPassword(new LoginWithPwdReq(phone, SignHelper.hash("newpass88"),
                "android", UserSession.getDeviceId())).blockingFirst().getCode());
    }

    @Test
    public void passwordRulesAndCaptchaAreChecked() {
        String phone = "13911110022";
        BackendServer server = login(phone);
        UpdatePwdActivity pwd = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
        click(pwd.findViewById(R.id.btnConfirm));
        assertEquals(pwd.getString(R.string.msg_input_password), ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.etNewPwd, "12345");
        click(pwd.findViewById(R.id.btnConfirm));
        assertEquals(pwd.getString(R.string.msg_password_length), ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.etNewPwd, "newpass88");
        click(pwd.findViewById(R.id.btnConfirm));
        assertEquals(pwd.getString(R.string.msg_input_captcha), ShadowToast.getTextOfLatestToast());
        newCaptcha(server, phone, pwd.findViewById(R.id.tvGetCaptcha));
        type(pwd, R.id.etInputCaptcha, "000000x");
        click(pwd.findViewById(R.id.btnConfirm));
        waitForToast("验证码错误");
        assertFalse(pwd.isFinishing());
    }

    @Test
    public void writeOffAccountWithCaptcha() {
        String phone = "13911110013";
        BackendServer server = login(phone);
        MainActivity main = mineTab();
        SettingsActivity settings = open(main, R.id.llSettings, SettingsActivity.class).get();
        AccountManagerActivity manager = open(settings, R.id.llAccountManager, AccountManagerActivity.class).get();
        AccountWriteOffActivity writeOff = open(manager, R.id.tvWritenOffAccount, AccountWriteOffActivity.class).get();
        // the tip starts with the inline image named by its pinned id
        assertEquals(2131231175, R.drawable.ic_write_off_tip_a7);
        TextView content = writeOff.findViewById(R.id.content);
        // The tip text must hold exactly one ImageSpan, and that span's drawable must have been
        // given a height.
        ImageSpan[] images = ((Spanned) content.getText()).getSpans(0, content.length(), ImageSpan.class);
        assertEquals(1, images.length);
        assertTrue(images[0].getDrawable().getBounds().height() > 0);
        // Until the agreement is ticked, the write-off button only toasts the agree tip; after the
        // tick, the same button opens the verify screen.
        click(writeOff.findViewById(R.id.bt_write_off));
        assertEquals(writeOff.getString(R.string.text_account_write_off_agree_tip), ShadowToast.getTextOfLatestToast());
        click(writeOff.findViewById(R.id.ctv_read_agreement));
        AccountWriteOffMakeVerify verify = open(writeOff, R.id.bt_write_off, AccountWriteOffMakeVerify.class).get();
        // the captcha is sent on open
        AppTestSupport.waitFor(() -> ("验证码已发送至：" + phone).equals(text(verify, R.id.send_captcha_tip)));
        String captcha = server.latestCaptcha(phone);
        // An empty code is refused on the screen with a toast. A wrong code passes the confirm
        // dialog and gets the server's error, after which the user still exists.
        click(verify.findViewById(R.id.bt_write_off_confirm));
        assertEquals(verify.getString(R.string.msg_input_captcha), ShadowToast.getTextOfLatestToast());
        type(verify, R.id.etInputCaptcha, "000000x");
        click(verify.findViewById(R.id.bt_write_off_confirm));
        click(ShadowDialog.getLatestDialog(), R.id.tv_confirm);
        waitForToast("验证码错误");
        assertTrue(AppTestSupport.user(server, phone) != null);
        // With the issued code, the dialog's confirm removes the user on the server, ends the
        // session and starts MainActivity, and the verify screen finishes.
        type(verify, R.id.etInputCaptcha, captcha);
        click(verify.findViewById(R.id.bt_write_off_confirm));
        click(ShadowDialog.getLatestDialog(), R.id.tv_confirm);
        waitForToast("注销成功！");
        assertNull(AppTestSupport.user(server, phone));
        assertFalse(UserSession.isLoggedIn());
        assertEquals(MainActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        assertTrue(verify.isFinishing());
    }

    private static ActivityController<UserEditActivity> userEdit(MainActivity main) {
        return open(main, R.id.ivUserHeader, UserEditActivity.class);
    }

    @Test
    public void changeAvatar() throws Exception {
        String phone = "13911110016";
        BackendServer server = login(phone);
        MainActivity main = mineTab();
        UserEditActivity edit = userEdit(main).get();
        click(edit.findViewById(R.id.llUserHeader));
        click(ShadowDialog.getLatestDialog(), R.id.tvSelectFromAlbum);
        // the picker (system content picker) returns a picture
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = new File(edit.getCacheDir(), "picked.png");
        // A 40 by 40 PNG written to the cache directory is returned as the picked picture's file
        // URI.
        writePng(picture, 0xff3366cc);
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // uCrop is asked for a square of at most 800 px, and writes its result where it was told
        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(800, crop.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0));
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The cropped result is written to the output path that the crop intent named, so the file
        // exists when the result is delivered.
        writePng(new File(output.getPath()), 0xffcc3366);
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        String before = AppTestSupport.user(server, phone).getString("avatar");
        // The avatar on the server changes only after both the upload and the profile update have
        // gone through; the new URL lies under the server's "files/" path.
        AppTestSupport.waitFor(() -> !before.equals(AppTestSupport.user(server, phone).getString("avatar")));
        String avatar = AppTestSupport.user(server, phone).getString("avatar");
        assertTrue(avatar.startsWith(server.baseUrl() + "files/"));
        // the Mine tab's header loads the avatar of the session's profile
        AppTestSupport.waitFor(() -> avatar.equals(UserSession.getUserProfile().getAvatarUrl()));
    }

    private static void writePng(File file, int color) throws Exception {
        // Fills every pixel with the given ARGB colour and compresses the bitmap to PNG; PNG is
        // lossless, so the quality argument does not change the output.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void changeNickname() {
        String phone = "13911110017";
        BackendServer server = login(phone);
        MainActivity main = mineTab();
        UserEditActivity edit = userEdit(main).get();
        ActivityController<UpdateNicknameActivity> nickname = open(edit, R.id.llUserNickname, UpdateNicknameActivity.class);
        UpdateNicknameActivity screen = nickname.get();
        // The nickname screen opens with the session's current nickname.
        assertEquals(UserSession.getUserProfile().getNickname(), text(screen, R.id.et_value));
        // an empty nickname is refused
        click(screen.findViewById(R.id.iv_clear));
        click(screen.findViewById(R.id.tvFunction));
        waitForToast("昵称不能为空");
        // Leading and trailing spaces are trimmed, so the server, the editor and the Mine header
        // all hold "价值投资者".
        type(screen, R.id.et_value, "  价值投资者 ");
        click(screen.findViewById(R.id.tvFunction));
        waitForToast(screen.getString(R.string.msg_update_success));
        close(nickname);
        assertEquals("价值投资者", AppTestSupport.user(server, phone).getString("nickname"));
        assertEquals("价值投资者", text(edit, R.id.tvUserNickname));
        assertEquals("价值投资者", text(main, R.id.tvUserNickname));
    }

    @Test
    public void changeGender() {
        String phone = "13911110018";
        BackendServer server = login(phone);
        MainActivity main = mineTab();
        UserEditActivity edit = userEdit(main).get();
        click(edit.findViewById(R.id.llUserSex));
        // Choosing woman must show 女 on screen and store gender "2" on the server.
        click(ShadowDialog.getLatestDialog(), R.id.tvWoman);
        AppTestSupport.waitFor(() -> "女".equals(text(edit, R.id.tvUserSex)));
        assertEquals("2", AppTestSupport.user(server, phone).getString("gender"));
    }

    @Test
    public void changeRegionFromTheCityAreaList() {
        String phone = "13911110019";
        BackendServer server = login(phone);
        MainActivity main = mineTab();
        UserEditActivity edit = userEdit(main).get();
        click(edit.findViewById(R.id.llUserArea));
        // The wait covers the time before the picker dialog with its completed button is shown.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppTestSupport.texts(ShadowDialog.getLatestDialog()).contains(edit.getString(R.string.text_completed)));
        Dialog picker = ShadowDialog.getLatestDialog();
        // wheels returns views in layout order, so the first wheel is the province and the second
        // is the city.
        WheelView[] wheels = wheels(picker.getWindow().getDecorView());
        tap(wheels[0], 1);  // 广东省
        tap(wheels[1], 2);  // 深圳市, after 东莞市 that has no districts
        // The completed button is found by its text among all the views in the picker.
        for (View v : views(picker.getWindow().getDecorView())) {
            if (v instanceof TextView && edit.getString(R.string.text_completed).equals(((TextView) v).getText().toString())) click(v);
        }
        // The screen joins the three parts with spaces, while the server stores province, city and
        // area as separate fields; the third wheel is left where it is, and the test expects 南山区.
        AppTestSupport.waitFor(() -> "广东省 深圳市 南山区".equals(text(edit, R.id.tvUserArea)));
        JSONObject u = AppTestSupport.user(server, phone);
        assertEquals("广东省深圳市南山区", u.getString("province") + u.getString("city") + u.getString("area"));
    }

    private static List<View> views(View root) {
        // Depth-first pre-order: the root, then each child's subtree in child order.
        List<View> out = new ArrayList<>();
        out.add(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(views(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    private static WheelView[] wheels(View root) {
        return views(root).stream().filter(v -> v instanceof WheelView).toArray(WheelView[]::new);
    }

    /** Taps a wheel the given number of items below its centre, which scrolls it there. */
    private static void tap(WheelView wheel, int items) {
        // The wheel's height is treated as seven item rows: for a 700 px wheel, one item below the
        // centre is 350 + 100 = 450 px and two items is 550 px. The down and up events at that
        // point form a tap, which the wheel turns into a scroll to that item.
        float y = wheel.getHeight() / 2f + items * wheel.getHeight() / 7f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
    }

    @Test
    public void changeSignature() {
        String phone = "13911110020";
        BackendServer server = login(phone);
        MainActivity main = mineTab();
        UserEditActivity edit = userEdit(main).get();
        ActivityController<UpdateProfileActivity> profile = open(edit, R.id.llUserProfile, UpdateProfileActivity.class);
        UpdateProfileActivity screen = profile.get();
        type(screen, R.id.etContent, "只做长期投资");
        // 只做长期投资 is six characters, so the counter reads 6 against its maximum of 30.
        assertEquals("6/30", text(screen, R.id.tvContentCount));
        click(screen.findViewById(R.id.tvFunction));
        waitForToast(screen.getString(R.string.msg_update_success));
        close(profile);
        // Once the screen has closed, the server, the editor and the Mine header all hold the new
        // signature.
        assertEquals("只做长期投资", AppTestSupport.user(server, phone).getString("signature"));
        assertEquals("只做长期投资", text(edit, R.id.tvUserProfile));
        assertEquals("只做长期投资", text(main, R.id.tvUserDesc));
    }

    @Test
    public void shareOrSaveInviteCodeCard() {
        // the card is only read, so the seed user (who has an avatar) shows it
        login("13800000001");
        MainActivity main = mineTab();
        MainMineFragment mine = (MainMineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainMineFragment).findFirst().get();
        // sharing to WeChat needs the WeChat app
        click(openInviteCard(main, mine), R.id.llShareWechat);
        // With no app to share to, a toast says so, and the card bitmap field is null again
        // afterwards.
        assertEquals(main.getString(R.string.msg_need_install_wechat), ShadowToast.getTextOfLatestToast());
        assertNull(mine.shareBitmap);
        Dialog sheet = openInviteCard(main, mine);
        // the gallery (MediaStore) gives the first picture id 1 and takes its JPEG
        ShadowContentResolver gallery = shadowOf(main.getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Registering an output stream for that URI captures the bytes the app writes to the first
        // inserted image.
        gallery.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
        click(sheet, R.id.llShareSave);
        // saving asks for storage permission first; the grant comes back through MainActivity
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // The request must carry code 74, and the same code goes back to
        // onRequestPermissionsResult with both permissions granted, so the result matches the
        // pending request.
        assertEquals(74, shadowOf(main).getLastRequestedPermission().requestCode);
        shadowOf(main.getApplication()).grantPermissions(perms);
        main.onRequestPermissionsResult(74, perms, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitForToast(main.getString(R.string.msg_save_to_system_gallery));
        // The last insert into the resolver is the invite image; its display name is the fixed
        // prefix, a run of digits and ".jpg".
        ContentValues values = gallery.getInsertStatements().get(gallery.getInsertStatements().size() - 1).getContentValues();
        assertTrue(values.getAsString(MediaStore.Images.Media.DISPLAY_NAME).matches("exampleapp_invite_\\d+\\.jpg"));
        byte[] jpeg = saved.toByteArray();
        // A JPEG stream starts with the bytes 0xFF 0xD8, so this checks that the saved bytes are a
        // JPEG; after saving, the bitmap field is null again.
        assertTrue(jpeg.length > 2 && (jpeg[0] & 0xff) == 0xff && (jpeg[1] & 0xff) == 0xd8);
        assertNull(mine.shareBitmap);
    }

    /** Clicks the invite-code row; the app draws the card and offers it in a sheet. */
    private static Dialog openInviteCard(MainActivity main, MainMineFragment mine) {
        click(main.findViewById(R.id.llInviteCode));
        // Drawing the card may not finish in one looper turn, so the wait holds until the
        // fragment's bitmap exists and the latest dialog is the showing share sheet with its save
        // entry; the bitmap must then have a nonzero size.
        AppTestSupport.waitFor(() -> mine.shareBitmap != null && ShadowDialog.getLatestDialog().findViewById(R.id.llShareSave) != null
                && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(mine.shareBitmap.getWidth() > 0 && mine.shareBitmap.getHeight() > 0);
        return ShadowDialog.getLatestDialog();
    }
}
