/*
 * Robolectric tests that drive the settings screen and the app-wide behaviour behind it through
 * real activities: font size, night mode, update dialogs and the APK download, cache clearing,
 * market rating, the about and policy pages, the push-open receiver and the connectivity receiver.
 * Each test calls AppTestSupport.server() first and reaches settings through the mine-tab helpers
 * shared from MineContentJobsTest. Results are checked through views, preferences, started intents
 * and Robolectric shadows. Asynchronous work is awaited with AppTestSupport.waitFor or by running
 * the main looper, and @After undoes the font scale because it outlives a test in both preferences
 * and a static field.
 */
package com.sellano.cfw.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.text.format.Formatter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api.ApiErrors;
import app.api.Urls;
import app.common.PrefsUtil;
import app.common.UpdateManager;

import com.sellano.acfw.R;
import com.sellano.cfw.AppTestSupport;
import com.sellano.cfw.app.AppApplication;
import com.sellano.cfw.app.TextFormatter;
import com.sellano.cfw.receiver.PushMsgReceiver;
import com.sellano.cfw.ui.common.activity.H5X5Activity;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.sellano.cfw.ui.main.activity.MainActivity;
import com.sellano.cfw.ui.main.activity.WelcomeActivity;
import com.sellano.cfw.ui.mine.activity.FontSizeActivity;
import com.sellano.cfw.ui.mine.activity.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.time.Duration;

import static com.sellano.cfw.ui.mine.MineContentJobsTest.click;
import static com.sellano.cfw.ui.mine.MineContentJobsTest.mineTab;
import static com.sellano.cfw.ui.mine.MineContentJobsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J58-J66: settings, app maintenance and the background receivers. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * Application context used for preferences, string resources and broadcasts in every test.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        MineContentJobsTest.closeAll();
        // Without this, the scale of 30 saved by the font test would still be in preferences for
        // the next test.
        PrefsUtil.putInt(app, "font_scale", 0);
        TextFormatter.refreshFontScale(); // the scale is kept in a static field
    }

    /**
     * Advances the paused main looper's clock, so posts delayed within that span run, such as the
     * work after the slider touch (300 ms) and after leaving the font screen (900 ms).
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Opens settings by having open() click the llSettings row on the mine tab, and returns the
     * activity it yields.
     */
    private static SettingsActivity settings() {
        return open(mineTab(), R.id.llSettings);
    }

    /**
     * Detects the night-mode overlay. Only direct children of the decor view are checked, and the
     * colour must equal 0x66000000 exactly, so any other shade counts as unshaded.
     */
    private static boolean shaded(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i).getBackground() instanceof ColorDrawable
                    && ((ColorDrawable) decor.getChildAt(i).getBackground()).getColor() == 0x66000000) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void fontSizeIsSavedAndOpenScreensRecreated() {
        AppTestSupport.server();
        SettingsActivity settings = settings();
        FontSizeActivity fontSize = open(settings, R.id.llFontSize);
        View slider = fontSize.findViewById(R.id.fontResizeView);
        // A touch at width - 1 lands on the slider's last step, which the asserts below expect to
        // be stored as 30 and read back as scale 1.2.
        float x = slider.getWidth() - 1, y = slider.getHeight() * 2 / 3f;
        long t = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idleFor(300);
        assertEquals(30, PrefsUtil.getInt2(app, "font_scale", 0));
        assertEquals(1.2f, TextFormatter.getFontScale(), 0.001f);

        fontSize.onBackPressed();
        idleFor(900);
        assertTrue(fontSize.isFinishing());
        // Finds the SettingsActivity that is still alive after going back. assertNotSame proves it
        // is a new instance rather than the old one. If none is found, recreated stays null and
        // the fontScale assert fails with a NullPointerException.
        Activity recreated = null;
        for (Activity a : AppApplication.getInstance().getActivityManager().getActivities()) {
            if (a instanceof SettingsActivity && !a.isFinishing()) recreated = a;
        }
        assertNotSame(settings, recreated);
        assertEquals(1.2f, recreated.getResources().getConfiguration().fontScale, 0.001f);
    }

    @Test
    public void nightModeShadesEveryScreen() {
        AppTestSupport.server();
        SettingsActivity settings = settings();
        // Index 0 is cast to MainActivity because the mine tab was opened before settings.
        MainActivity main = (MainActivity) AppApplication.getInstance().getActivityManager().getActivities().get(0);
        // One click must shade every open screen, including the main screen behind settings, and a
        // screen opened afterwards must get the overlay once the looper has run.
        click(settings.findViewById(R.id.svNightMode));
        assertTrue(PrefsUtil.getBoolean2(app, "night_mode", false));
        assertTrue(shaded(settings));
        assertTrue(shaded(main));
        Activity about = open(settings, R.id.llAboutUs);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shaded(about));

        // The second click clears the flag and removes the overlay again, which leaves night mode
        // off for later tests.
        click(settings.findViewById(R.id.svNightMode));
        assertFalse(PrefsUtil.getBoolean2(app, "night_mode", true));
        assertFalse(shaded(settings));
        assertFalse(shaded(main));
    }

    @Test
    public void updateOfferedOnStartCanBeIgnored() {
        AppTestSupport.server();
        mineTab();
        // The dialog comes from the update check that starts with the main screen. Nothing in this
        // test opens it.
        Dialog upgrade = ShadowDialog.getLatestDialog();
        AppTestSupport.waitFor(upgrade::isShowing);
        assertTrue(AppTestSupport.texts(upgrade).contains(app.getString(R.string.text_version_name, "1.1.0")));
        TextView ignore = upgrade.findViewById(R.id.tv_cancel);
        // On this startup dialog the cancel button is labelled "ignore this version", unlike the
        // plain cancel offered from settings.
        assertEquals("不再提示此版本", ignore.getText().toString());
        click(ignore);
        assertFalse(upgrade.isShowing());
        assertEquals(2, PrefsUtil.getInt2(app, "ignore_upgrade", 0));

        // the start's check has come back when its download link is set
        UpdateManager check = ReflectionHelpers.getField(mineTab(), "permissionHelper");
        AppTestSupport.waitFor(() -> ReflectionHelpers.getField(check, "downloadUrl") != null);
        assertEquals(upgrade, ShadowDialog.getLatestDialog()); // no new dialog for the ignored version
    }

    @Test
    public void updateFromSettingsDownloadsTheApk() {
        AppTestSupport.server();
        // Reports external storage as mounted so that the download has a place to write.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SettingsActivity settings = settings();
        // Clears the startup update dialog so that the wait below sees only the dialog opened by
        // the click.
        ShadowDialog.reset();
        click(settings.findViewById(R.id.llCheckUpgrade));
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog upgrade = ShadowDialog.getLatestDialog();
        assertEquals("取消", ((TextView) upgrade.findViewById(R.id.tv_cancel)).getText().toString());
        click(upgrade.findViewById(R.id.tv_confirm));
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Confirming asks for both storage permissions, and the second requested entry must be
        // READ.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(settings).getLastRequestedPermission().requestedPermissions[1]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        // The grant is delivered by calling onRequestPermissionsResult directly with request code
        // 72.
        settings.onRequestPermissionsResult(72, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        File apk = new File(Environment.getExternalStorageDirectory(), "ZGCF/apk/app_zgcf.apk");
        // peekNextStartedActivity waits for the install intent without consuming it, so
        // getNextStartedActivity can still take it below.
        AppTestSupport.waitFor(() -> {
            Intent next = shadowOf(settings).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        Intent install = shadowOf(settings).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(apk.length() > 0);
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws IOException {
        AppTestSupport.server();
        // A 4096-byte file is written under the cache folder before settings opens, so the size
        // shown there is not zero.
        File cached = new File(app.getCacheDir(), "img/x.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        SettingsActivity settings = settings();
        TextView size = settings.findViewById(R.id.tvCacheSize);
        // Comparing against Formatter output for 0 bytes keeps these checks independent of the
        // locale's size format.
        assertNotEquals(Formatter.formatFileSize(app, 0), size.getText().toString());
        click(settings.findViewById(R.id.llClearCache));
        assertFalse(cached.exists());
        assertEquals(Formatter.formatFileSize(app, 0), size.getText().toString());
    }

    @Test
    public void rateOpensTheMarketOrSaysThereIsNone() {
        AppTestSupport.server();
        SettingsActivity settings = settings();
        // With no market app resolvable, the click only shows a toast.
        click(settings.findViewById(R.id.llAppScore));
        assertEquals(app.getString(R.string.msg_not_exist_app_market), ShadowToast.getTextOfLatestToast());

        // Registers a fake activity for ACTION_MAIN with CATEGORY_APP_MARKET. Clicking again then
        // starts a VIEW intent whose market URL carries the app's package name.
        ResolveInfo market = new ResolveInfo();
        market.activityInfo = new ActivityInfo();
        market.activityInfo.packageName = "com.example.market";
        market.activityInfo.name = "Store";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MARKET), market);
        click(settings.findViewById(R.id.llAppScore));
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.sellano.acfw", rate.getDataString());
    }

    @Test
    public void aboutUsShowsTheServerInfo() {
        AppTestSupport.server();
        Activity about = open(settings(), R.id.llAboutUs);
        // Waits for text that only the server response provides, then checks the version, postcode
        // and email shown next to it.
        AppTestSupport.waitFor(() -> AppTestSupport.texts(about).contains("北京市朝阳区示例路1号"));
        assertTrue(AppTestSupport.texts(about).contains(app.getString(R.string.text_version_info, "1.0")));
        assertTrue(AppTestSupport.texts(about).contains("100020"));
        assertTrue(AppTestSupport.texts(about).contains("service@newsportal.example"));
    }

    @Test
    public void policyAndTermsPagesOpen() {
        AppTestSupport.server();
        SettingsActivity settings = settings();
        // The privacy row starts H5X5Activity with the policy URL in page_url. That activity is
        // launched here to check its title, and the terms row is checked the same way for its URL
        // only.
        click(settings.findViewById(R.id.llPrivacyPolicy));
        Intent policy = shadowOf(settings).getNextStartedActivity();
        assertEquals(H5X5Activity.class.getName(), policy.getComponent().getClassName());
        assertEquals(Urls.policyUrl, policy.getStringExtra("page_url"));
        Activity page = MineContentJobsTest.launch(H5X5Activity.class, policy);
        assertTrue(AppTestSupport.texts(page).contains(app.getString(R.string.text_privacy_policy)));

        click(settings.findViewById(R.id.llServiceAgreement));
        assertEquals(Urls.termsUrl, shadowOf(settings).getNextStartedActivity().getStringExtra("page_url"));
    }

    @Test
    public void openedPushShowsItsNews() {
        AppTestSupport.server();
        // The broadcast is explicit to PushMsgReceiver. Its n_extras carries the news id and
        // detail mode as JSON.
        Intent opened = new Intent().setComponent(new ComponentName(app, PushMsgReceiver.class))
                .putExtra("n_extras", "{\"id\":\"n1\",\"detail_mode\":\"1\"}");
        // app not running: the welcome screen starts and the push waits for MainActivity
        app.sendBroadcast(opened);
        shadowOf(Looper.getMainLooper()).idle();
        // With no activity alive, the application context starts WelcomeActivity. The news detail
        // opens only once mineTab() has created MainActivity.
        assertEquals(WelcomeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        MainActivity main = mineTab();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());

        // app running: the open screen shows it
        app.sendBroadcast(opened);
        shadowOf(Looper.getMainLooper()).idle();
        // With MainActivity running, the same broadcast starts the detail from that activity
        // directly.
        assertEquals(NewsDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void networkLossChangesTheErrorMessage() {
        AppTestSupport.server();
        mineTab();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is set to disconnected WiFi and announced with CONNECTIVITY_ACTION.
        // The mapping of the same ConnectException then depends on the state the receiver
        // recorded: network unavailable while disconnected, and the connect-error message after
        // reconnecting.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.msg_http_error_network_unavailable), ApiErrors.fromThrowable(new ConnectException()).message);

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.msg_http_error_connect), ApiErrors.fromThrowable(new ConnectException()).message);
    }
}
