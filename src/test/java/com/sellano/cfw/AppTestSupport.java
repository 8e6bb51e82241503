package com.sellano.cfw;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import app.api.ApiClient;
import app.api.SignHelper;
import app.api.Urls;
import app.common.UserSession;
import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.sellano.cfw.app.AppApplication;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.req.LoginWithPwdReq;
import com.sellano.cfw.bean.resp.LoginResp;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests and the start program: one backend stand-in per Robolectric sandbox, the app
 * pointed at it before ApiClient is first used, and waiting for the app's background requests.
 */
public final class AppTestSupport {
    private static BackendServer server;

    private AppTestSupport() {
    }

    /**
     * The first call starts the backend and points both base URLs at it, which has to happen
     * before ApiClient first builds its service.
     */
    public static synchronized BackendServer server() {
        if (server == null) {
            server = BackendServer.start();
            Urls.apiBaseUrl = server.baseUrl();
            Urls.upgradeBaseUrl = server.baseUrl();
        }
        return server;
    }

    /** Logs the seed's user 13800000001 in through the API and keeps the session, as the login screen does. */
    public static void login() {
        server();
        RespData<LoginResp> resp = ApiClient.getService()
                .loginWithPassword(new LoginWithPwdReq("13800000001", SignHelper.hash("test1234"), "android", UserSession.getDeviceId()))
                .blockingFirst();
        assertEquals(resp.getMessage(), 0, resp.getCode());
        UserSession.saveLoginInfo("13800000001", resp.getData());
    }

    /** ButterKnife's debounced buttons take taps again: an earlier test's end may have dropped the post that re-enables them. */
    public static void buttonsTakeTaps() throws Exception {
        // Sets ButterKnife's static debounce flag through reflection; this breaks if the library
        // renames or drops that field.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Runs the main looper until the condition holds (requests run on Rx's io threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Ten-second limit; between checks the main looper runs, so results posted from the io
        // threads get delivered.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle after the condition holds, so work posted along with it runs before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Destroys every screen still alive, newest first, so that a screen one test left open does not
     * take a later test's events (screens subscribe to EventBus until onDestroy).
     */
    public static void closeScreens() {
        // Copied first, since destroying a screen may take it out of the manager's list while the
        // loop is running.
        List<Activity> live = new ArrayList<>(((AppApplication) RuntimeEnvironment.getApplication()).getActivityManager().getActivities());
        for (int i = live.size() - 1; i >= 0; i--) {
            if (!live.get(i).isDestroyed()) {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(live.get(i));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts shown by a view tree, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The backend's user row with this phone number, or null. */
    public static JSONObject user(BackendServer server, String phone) {
        for (Object u : server.table("users")) {
            if (phone.equals(((JSONObject) u).getString("phone_number"))) return (JSONObject) u;
        }
        return null;
    }

    /** Whether the backend's table holds a row of the logged-in user whose field has the value. */
    public static boolean userHas(String table, String field, String value) {
        for (Object row : server().table(table)) {
            JSONObject r = (JSONObject) row;
            // Only rows whose user_id is the logged-in user's count; getUserId must not be null
            // here.
            if (value.equals(r.getString(field)) && UserSession.getUserId().equals(r.getString("user_id"))) return true;
        }
        return false;
    }

    public static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        // Views that are invisible or gone are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out of the result.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
