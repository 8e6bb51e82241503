/*
 * Runs the app's API layer against the local BackendServer, covering password and SMS-captcha
 * logins, the headers the signing interceptor adds, and how the client reacts when the server
 * drops a token. Each test first calls AppTestSupport.server(), which starts the server once and
 * points the URLs at it before ApiClient is used. Logins are saved through
 * UserSession.saveLoginInfo so that later calls go out with that user's token. The @After logout
 * clears the session, so no test starts logged in because of another.
 */
package app.api;

import app.common.UserSession;
import backend.BackendServer;

import com.sellano.cfw.AppTestSupport;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.event.LoginStatusChangedEvent;
import com.sellano.cfw.bean.req.LoginWithCaptchaReq;
import com.sellano.cfw.bean.req.LoginWithPwdReq;
import com.sellano.cfw.bean.resp.LoginResp;
import com.sellano.cfw.bean.resp.UserHomeResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The API layer: ApiClient and SignInterceptor against a local server. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private static final String PHONE = "13800000001";

    @After
    public void logout() {
        UserSession.logout(org.robolectric.RuntimeEnvironment.getApplication());
    }

    /**
     * Logs in by password as the fixed account and keeps the session. The password goes out as
     * SignHelper.hash of the plain text, and the server's message serves as the assertion text
     * when the code is not 0.
     */
    private LoginResp login(BackendServer server) {
        RespData<LoginResp> resp = ApiClient.getService()
                .loginWithPassword(new LoginWithPwdReq(PHONE, SignHelper.hash("test1234"), "android", UserSession.getDeviceId()))
                .blockingFirst();
        assertEquals(resp.getMessage(), 0, resp.getCode());
        UserSession.saveLoginInfo(PHONE, resp.getData());
        return resp.getData();
    }

    @Test
    public void captchaLoginThenSignedRequestReadsProfileBack() {
        BackendServer server = AppTestSupport.server();
        // The captcha has to be sent first: only then does server.latestCaptcha hold a code for
        // this number.
        assertEquals(0, ApiClient.getService().sendCaptcha(PHONE, "1").blockingFirst().getCode());
        RespData<LoginResp> resp = ApiClient.getService().loginWithCaptcha(new LoginWithCaptchaReq(PHONE,
                server.latestCaptcha(PHONE), "android", UserSession.getDeviceId(), null, null, null)).blockingFirst();
        assertEquals(resp.getMessage(), 0, resp.getCode());
        UserSession.saveLoginInfo(PHONE, resp.getData());
        assertTrue(UserSession.isLoggedIn());

        // the server checks TOKEN and SIGN-RESULT of a logged-in request
        RespData<UserHomeResp> home = ApiClient.getService().getUserHomepage().blockingFirst();
        assertEquals(home.getMessage(), 0, home.getCode());
        assertEquals("财经小王", home.getData().getNickname());
    }

    @Test
    public void wrongCaptchaIsRefused() {
        AppTestSupport.server();
        ApiClient.getService().sendCaptcha(PHONE, "1").blockingFirst();
        RespData<LoginResp> resp = ApiClient.getService().loginWithCaptcha(new LoginWithCaptchaReq(PHONE,
                "000000x", "android", UserSession.getDeviceId(), null, null, null)).blockingFirst();
        // 1116 is the code the server returns for a captcha that does not match the one it sent.
        assertEquals(1116, resp.getCode());
    }

    @Test
    public void headersCarryTokenAndSignatureOfTheQuery() throws Exception {
        login(AppTestSupport.server());
        // A separate MockWebServer records the raw request. Calling ApiClient.client directly with
        // a plain Request leaves only the client's interceptors to add headers, and the earlier
        // login gives them a token to send.
        MockWebServer web = new MockWebServer();
        web.enqueue(new MockResponse().setBody("{\"code\":0}"));
        web.start();
        try {
            ApiClient.client.newCall(new Request.Builder().url(web.url("/wealth/tab_info?tab_id=26761")).build()).execute().close();
            RecordedRequest sent = web.takeRequest();
            assertEquals(UserSession.getUserToken(), sent.getHeader("TOKEN"));
            assertEquals("android", sent.getHeader("SOURCE"));
            assertEquals(UserSession.getDeviceId(), sent.getHeader("DEVICE-ID"));
            assertFalse(sent.getHeader("SIGN-RESULT").isEmpty());
            // The signature covers the values of the query parameters: tab_id=26761 gives the list
            // ["26761"].
            assertEquals(SignInterceptor.computeSignature(new ArrayList<>(Arrays.asList("26761"))), sent.getHeader("SIGN-RESULT"));
        } finally {
            web.shutdown();
        }
    }

    /**
     * Records the error message of each LoginStatusChangedEvent. The class is public static and
     * the method public so that EventBus can call it.
     */
    public static class LoginEvents {
        final List<String> messages = new ArrayList<>();

        @Subscribe
        public void on(LoginStatusChangedEvent event) {
            messages.add(event.getErrorMsg());
        }
    }

    @Test
    public void expiredOrKickedTokenLogsOut() {
        BackendServer server = AppTestSupport.server();
        LoginEvents subscriber = new LoginEvents();
        EventBus.getDefault().register(subscriber);
        try {
            // Code 1120 follows server.expireToken and code 1240 follows server.kickToken. Each
            // round logs in again because the round before it ended logged out.
            for (int code : new int[]{1120, 1240}) {
                LoginResp session = login(server);
                if (code == 1120) {
                    server.expireToken(session.getToken());
                } else {
                    server.kickToken(session.getToken());
                }
                assertEquals(code, ApiClient.getService().getUserHomepage().blockingFirst().getCode());
                // A forced logout clears the login but keeps the account number.
                assertFalse(UserSession.isLoggedIn());
                assertEquals(PHONE, UserSession.getUserAccount());
            }
            // One event arrives for each forced logout, two in all.
            assertEquals(2, subscriber.messages.size());
        } finally {
            // Unregistering in finally keeps this subscriber from catching events from later
            // tests.
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
